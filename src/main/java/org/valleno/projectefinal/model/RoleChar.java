package org.valleno.projectefinal.model;

import java.util.Objects;

/**
 *
 * Defineix l'entitat 'Role_Char' adherint-se a GRole_Char.
 */
public class RoleChar {

    /**
     * There are no setters, so fields are set only by the constructors. Equality uses idChar and
     * nameChar. txtIni and txtFin are not compared.
     */
    private int idChar;
    private String nameChar;
    private String txtIni;
    private String txtFin;

    /**
     * Leaves idChar 0 and the three Strings null.
     */
    public RoleChar() {
    }

    public RoleChar(int idChar, String nameChar, String txtIni, String txtFin) {
        this.idChar = idChar;
        this.nameChar = nameChar;
        this.txtIni = txtIni;
        this.txtFin = txtFin;
    }

    public int getIdChar() {
        return idChar;
    }
    public String getNameChar() {
        return nameChar;
    }
    public String getTxtIni() {
        return txtIni;
    }
    public String getTxtFin() {
        return txtFin;
    }

    /**
     * * Retorna un valor hashCode donat pe atributs que defineixen la Clau
     * Primaria de l'entitat
     *
     * @return a int value suitable for hashCode
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 43 * hash + this.idChar;
        hash = 43 * hash + Objects.hashCode(this.nameChar);
        return hash;
    }

    /**
     * * Compara donada l'RoleChar Objecte amb 'this' d'altre Objecte (RoleChar).
     *
     * @param obj the object with which to compare
     * @return <code>true</code> si idChar i nameChar dels dos objectes son
     * iguals, no altrament
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RoleChar other = (RoleChar) obj;
        if (this.idChar != other.idChar) {
            return false;
        }
        if (!Objects.equals(this.nameChar, other.nameChar)) {
            return false;
        }
        return true;
    }

    //Sobreescrivim la funcio toString per una impressio del RoleChar en qualsevol fase de l'aplicacio
    @Override
    public String toString() {
        return "RoleChar{" + "idChar=" + idChar + ", nameChar=" + nameChar + ", txtIni=" + txtIni + ", txtFin=" + txtFin + '}';
    }

}
