package org.valleno.projectefinal.model;

import java.util.Objects;

/**
 *
 * Defineix l'entitat 'User' adherint-se a GUser.
 */
public class User {

    /**
     * idUser, la clau primaria de la taula user, es l'unic camp que compten equals i hashCode.
     * password i coins no es comparen.
     */
    private String idUser;
    private String password;
    private int coins;

    public User(String idUser, String password) {
        this.idUser = idUser;
        this.password = password;
    }

    public User(String idUser, String password, int coins) {
        this.idUser = idUser;
        this.password = password;
        this.coins = coins;
    }

    public String getIdUser() {
        return idUser;
    }

    public String getPassword() {
        return password;
    }

    public int getCoins() {
        return coins;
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
        hash = 59 * hash + Objects.hashCode(this.idUser);
        return hash;
    }

    /**
     * * Compara donada l'User Objecte amb 'this' d'altre Objecte (User).
     *
     * @param obj the object with which to compare
     * @return <code>true</code> si l'idUser dels dos objectes es igual, no
     * altrament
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
        final User other = (User) obj;
        if (!Objects.equals(this.idUser, other.idUser)) {
            return false;
        }
        return true;
    }

}
