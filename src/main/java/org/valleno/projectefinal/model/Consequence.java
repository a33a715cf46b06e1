package org.valleno.projectefinal.model;

import java.util.Objects;

/**
 *
 * Defineix l'entitat 'Consequence' adherint-se a GConsequence.
 */
public class Consequence {

    /**
     * An instance is identified by idConsequence alone. Two consequences with the same id but a
     * different game_over or reward are equal.
     */
    private String idConsequence;
    private String cons_desc;
    private boolean game_over;
    private int reward;

    /**
     * All fields keep their defaults: null id and description, game_over false and reward 0.
     */
    public Consequence() {
    }

    public Consequence(String idConsequence, String cons_desc, boolean game_over, int reward) {
        this.idConsequence = idConsequence;
        this.cons_desc = cons_desc;
        this.game_over = game_over;
        this.reward = reward;
    }

    public String getIdConsequence() {
        return idConsequence;
    }

    public void setIdConsequence(String idConsequence) {
        this.idConsequence = idConsequence;
    }

    public String getCons_desc() {
        return cons_desc;
    }

    public void setCons_desc(String cons_desc) {
        this.cons_desc = cons_desc;
    }

    public boolean isGame_over() {
        return game_over;
    }

    public void setGame_over(boolean game_over) {
        this.game_over = game_over;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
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
        hash = 43 * hash + Objects.hashCode(this.idConsequence);
        return hash;
    }

    /**
     * * Compara donada la Consequence Objecte amb 'this' d'altre Objecte
     *
     * @param obj the object with which to compare
     * @return <code>true</code> si l'idConsequence dels dos objectes es
     * igual, no altrament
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
        final Consequence other = (Consequence) obj;
        if (!Objects.equals(this.idConsequence, other.idConsequence)) {
            return false;
        }
        return true;
    }

    /**
     * * Retorna informacio, formatada, del contingut de l'objecte
     *
     * @return un String amb el format d'identificació de la Consequence
     */
    @Override
    public String toString() {
        return "Consequence{" + "idConsequence=" + idConsequence + ", cons_desc=" + cons_desc + ", game_over=" + game_over + ", reward=" + reward + '}';
    }
}
