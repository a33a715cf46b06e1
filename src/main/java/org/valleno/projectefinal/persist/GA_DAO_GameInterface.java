/*
 * Declares the score, character, saved-game and progress operations that GA_DAO_Game implements;
 * there, int results are affected-row counts and object results are null when nothing is found.
 */
package org.valleno.projectefinal.persist;

import org.valleno.projectefinal.model.Game;
import org.valleno.projectefinal.model.Max_Score;
import org.valleno.projectefinal.model.Progress;
import org.valleno.projectefinal.model.RoleChar;

public interface GA_DAO_GameInterface {

    public int updateMax_Score(Max_Score originalMS, Max_Score newMS);

    public Max_Score findMax_Score(String user_code);

    public int addMax_Score(Max_Score ms);

    public int deleteMax_Score(Max_Score ms);

    public RoleChar retrieveRoleChar(int idChar);

    public Game retrieveGame(int idGame);

    public int addGame(Game g);

    /**
     * The first argument identifies the row, the second carries the new values.
     */
    public int updateGame(Game originalG, Game newG);

    public int deleteGame(Game g);

    public int createProgress(Progress p);

    public int deleteProgress(Progress p);

}
