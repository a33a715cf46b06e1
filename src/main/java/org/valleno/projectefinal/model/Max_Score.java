package org.valleno.projectefinal.model;

import java.util.Objects;

/**
 *
 * Defineix l'entitat 'Max_Score' adherint-se a GMax_Score.
 */
public class Max_Score {

    /**
     * Unlike the other entities, equality covers both fields. The same user with a different score
     * is not equal.
     */
    private String user_code;
    private int max_happiness;

    public Max_Score() {
    }

    public Max_Score(String user_code, int max_happiness) {
        this.user_code = user_code;
        this.max_happiness = max_happiness;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public int getMax_happiness() {
        return max_happiness;
    }

    public void setMax_happiness(int max_happiness) {
        this.max_happiness = max_happiness;
    }

    /**
     * * Retorna un valor hashCode donat pe atributs que defineixen la Clau
     * Primaria de l'entitat
     *
     * @return a int value suitable for hashCode
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 47 * hash + Objects.hashCode(this.user_code);
        hash = 47 * hash + this.max_happiness;
        return hash;
    }

    /**
     * * Compara donada la Max_Score Objecte amb 'this' d'altre Objecte (Max_Score).
     *
     * @param obj the object with which to compare
     * @return <code>true</code> si totes les dades continugudes en els dos
     * objectes son iguals, no altrament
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
        final Max_Score other = (Max_Score) obj;
        if (this.max_happiness != other.max_happiness) {
            return false;
        }
        if (!Objects.equals(this.user_code, other.user_code)) {
            return false;
        }
        return true;
    }

    /**
     * * Retorna informacio, formatada, del contingut de l'objecte
     *
     * @return un String amb el format d'identificació de la Max_Score
     */
    @Override
    public String toString() {
        return "Max_Score{" + "user_code=" + user_code + ", max_happiness=" + max_happiness + '}';
    }

}
