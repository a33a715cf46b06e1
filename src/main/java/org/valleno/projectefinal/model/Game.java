/*
 * Holds one game record: its id, current location code, user code, name, happiness score,
 * timestamp and character code, with plain getters and setters. The three constructors cover a new
 * game (no id or timestamp yet), a game with id and score, and a full record including the
 * timestamp. Equality and hashing use only idGame, u_code, gname and char_code, so location,
 * happiness and timestamp can change without changing identity.
 */
package org.valleno.projectefinal.model;

import java.sql.Timestamp;
import java.util.Objects;

/**
 *
 * Defineix l'entitat 'Game' adherint-se a GGame.
 */
public class Game {

    private int idGame;
    private String actual_loc;
    private String u_code;
    private String gname;
    private int ghappiness;
    private Timestamp gdatetime;
    private int char_code;

    public Game() {
    }

    /**
     * For a game not yet stored, idGame stays 0 and gdatetime stays null. Happiness is set to 0
     * explicitly as the starting score.
     */
    public Game(String actual_loc, String u_code, String gname, int char_code) {
        this.actual_loc = actual_loc;
        this.u_code = u_code;
        this.gname = gname;
        this.ghappiness = 0;
        this.char_code = char_code;
    }

    /**
     * gdatetime is left null here; only the seven-argument constructor sets it.
     */
    public Game(int idGame, String actual_loc, String u_code, String gname, int ghappiness, int char_code) {
        this.idGame = idGame;
        this.actual_loc = actual_loc;
        this.u_code = u_code;
        this.gname = gname;
        this.ghappiness = ghappiness;
        this.char_code = char_code;
    }

    public Game(int idGame, String actual_loc, String u_code, String gname, int ghappiness, Timestamp gdatetime, int char_code) {
        this.idGame = idGame;
        this.actual_loc = actual_loc;
        this.u_code = u_code;
        this.gname = gname;
        this.ghappiness = ghappiness;
        this.gdatetime = gdatetime;
        this.char_code = char_code;
    }

    public int getIdGame() {
        return idGame;
    }

    public void setIdGame(int idGame) {
        this.idGame = idGame;
    }

    public String getActual_loc() {
        return actual_loc;
    }

    public void setActual_loc(String actual_loc) {
        this.actual_loc = actual_loc;
    }

    public String getU_code() {
        return u_code;
    }

    public void setU_code(String u_code) {
        this.u_code = u_code;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public int getGhappiness() {
        return ghappiness;
    }

    public void setGhappiness(int ghappiness) {
        this.ghappiness = ghappiness;
    }

    public Timestamp getGdatetime() {
        return gdatetime;
    }

    public void setGdatetime(Timestamp gdatetime) {
        this.gdatetime = gdatetime;
    }

    public int getChar_code() {
        return char_code;
    }

    public void setChar_code(int char_code) {
        this.char_code = char_code;
    }

    /**
     * * Retorna un valor hashCode donat pe atributs que defineixen la Clau
     * Primaria de l'entitat
     *
     * @return a int value suitable for hashCode
     */
    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, so equal games always get equal hashes;
        // for example idGame 1 gives 67 * 7 + 1 = 470 after the first step, and larger values wrap
        // on int overflow.
        int hash = 7;
        hash = 67 * hash + this.idGame;
        hash = 67 * hash + Objects.hashCode(this.u_code);
        hash = 67 * hash + Objects.hashCode(this.gname);
        hash = 67 * hash + this.char_code;
        return hash;
    }

    /**
     * * Compara donada l'Game Objecte amb 'this' d'altre Objecte (Game).
     *
     * @param obj the object with which to compare
     * @return <code>true</code> si idGame, char_code, u_code i gname dels dos
     * objectes son iguals, no altrament
     */
    @Override
    public boolean equals(Object obj) {
        // Model.updateGameDB depends on this check: an update that keeps id, user, name and
        // character passes, while changing any of these makes it return -2.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Game other = (Game) obj;
        // Two unsaved games both have idGame 0, so they are equal when user, name and character
        // match.
        if (this.idGame != other.idGame) {
            return false;
        }
        if (this.char_code != other.char_code) {
            return false;
        }
        if (!Objects.equals(this.u_code, other.u_code)) {
            return false;
        }
        if (!Objects.equals(this.gname, other.gname)) {
            return false;
        }
        return true;
    }

    /**
     * * Retorna informacio, formatada, del contingut de l'objecte
     *
     * @return un String amb el format d'identificació de l'Game
     */
    @Override
    public String toString() {
        // gdatetime prints as "null" when it was never set.
        return "Game{" + "idGame=" + idGame + ", actual_loc=" + actual_loc + ", u_code=" + u_code + ", gname=" + gname + ", ghappiness=" + ghappiness + ", gdatetime=" + gdatetime + ", char_code=" + char_code + '}';
    }

}
