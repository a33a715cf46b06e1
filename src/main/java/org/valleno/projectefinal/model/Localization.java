package org.valleno.projectefinal.model;

/**
 *
 * Defineix l'entitat 'Localization' adherint-se a GLocalization.
 */
public class Localization {

    private String idLoc;
    private String nameLoc;

    public Localization(String idLoc, String nameLoc) {
        this.idLoc = idLoc;
        this.nameLoc = nameLoc;
    }

}
