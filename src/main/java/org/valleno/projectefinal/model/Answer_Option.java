package org.valleno.projectefinal.model;

import java.util.Objects;

/**
 *
 * Defineix l'entitat 'Answer_Option' adherint-se a GAnswarOption.
 */
public class Answer_Option {

    /**
     * Only idOption and event_code identify an option in equals and hashCode. object_id,
     * option_text and consequence_code are carried data and are not compared.
     */
    private String idOption;
    private String event_code;
    private int object_id;
    private String option_text;
    private String consequence_code;

    /**
     * Leaves every String null and object_id 0. equals and hashCode accept null fields.
     */
    public Answer_Option() {
    }

    public Answer_Option(String idOption, String event_code, int object_id, String option_text, String consequence_code) {
        this.idOption = idOption;
        this.event_code = event_code;
        this.object_id = object_id;
        this.option_text = option_text;
        this.consequence_code = consequence_code;
    }

    public String getIdOption() {
        return idOption;
    }

    public void setIdOption(String idOption) {
        this.idOption = idOption;
    }

    public String getEvent_code() {
        return event_code;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public String getOption_text() {
        return option_text;
    }

    public void setOption_text(String option_text) {
        this.option_text = option_text;
    }

    public String getConsequence_code() {
        return consequence_code;
    }

    public void setConsequence_code(String consequence_code) {
        this.consequence_code = consequence_code;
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
        hash = 83 * hash + Objects.hashCode(this.idOption);
        hash = 83 * hash + Objects.hashCode(this.event_code);
        return hash;
    }

    /**
     * * Compara donada l'Answer_Option Objecte amb 'this' d'altre Objecte
     * (Answer_Option).
     *
     * @param obj the object with which to compare
     * @return <code>true</code> si idOption i event_code dels dos objectes
     * son iguals, no altrament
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
        final Answer_Option other = (Answer_Option) obj;
        if (!Objects.equals(this.idOption, other.idOption)) {
            return false;
        }
        if (!Objects.equals(this.event_code, other.event_code)) {
            return false;
        }
        return true;
    }

    /**
     * * Retorna informacio, formatada, del contingut de l'objecte
     *
     * @return un String amb el format d'identificació de l'Answer_Option
     */
     @Override
    public String toString() {
        return "Answer_Option{" + "idOption=" + idOption + ", event_code=" + event_code + ", object_id=" + object_id + ", option_text=" + option_text + ", consequence_code=" + consequence_code + '}';
    }
}
