package org.valleno.projectefinal.model;

import java.util.List;
import java.util.Random;

import org.valleno.projectefinal.persist.GA_DAO_Events;
import org.valleno.projectefinal.persist.GA_DAO_EventsInterface;
import org.valleno.projectefinal.persist.GA_DAO_Game;
import org.valleno.projectefinal.persist.GA_DAO_GameInterface;
import org.valleno.projectefinal.persist.GA_DAO_User;
import org.valleno.projectefinal.persist.GA_DAO_UserInterface;

/**
 *
 * Definició del nucli del Model de l'arquitectura MVC
 *
 * S'usa la capa DAO per accedir a les dades
 */
public class Model {

    /**
     * Each DAO is obtained once, when this Model is constructed, through its static instance
     * getter.
     */
    GA_DAO_UserInterface daoGAUser = GA_DAO_User.getInstance();
    GA_DAO_EventsInterface daoGAEvents = GA_DAO_Events.getEventsDAOInstance();
    GA_DAO_GameInterface daoGAGame = GA_DAO_Game.getInstance();

    //###################### ELEMENTS DE GA_USER ######################
    /**
     *
     * R&D de tota la taula user de la Base de Dades
     *
     * @return una llista de tots els users de la taula
     */
    public List<User> listAllUsers() {
        return daoGAUser.retrieveAllUsers();
    }

    /**
     *
     * R&D d'un usuari concret de la Base de Dades
     *
     * @param idUser id de l'usuari a cercar
     * @return null si no existeix l'user, en cas contrari retornar l'user
     */
    public User searchUserById(String idUser) {
        return daoGAUser.retrieveUserById(idUser);
    }

    /**
     *
     * Validacio del login i passwd ja usats durant l'inici d'accio de
     * l'aplicacio per part d'un usuari
     *
     * @param u un User creat que conte el login i el passwd durant el login/
     * acces a l'aplicacio per part de l'usuari
     *
     * @return un int que mostra si el login es correcte o no, jutjant el
     * login/passwd donat enfront la base de dades; (-2) si l'User es null
     */
    public int validate(User u) {
        // A null u returns -2 without calling the DAO. Any other value comes from validateLogin.
        int flag = -2;
        if (u != null) {
            flag = daoGAUser.validateLogin(u);
        }
        return flag;
    }

    /**
     *
     * C del CRUD d'un User donat
     *
     * @param u un User a afegir a la base de dades
     *
     * @return un int que mostra si l'operacio s'ha recalcat amb exit, o no, en
     * el cas de retornar: - -2 -> id massa llarg - -3 -> password de longitud
     * no valida - -1 -> error d'inserccio per altres causes
     */
    public int addUserDB(User u) {
        int result = -1;
        // The length checks run before the lookup, so invalid input never reaches the database. u,
        // its id and its password must be non-null, because length() on null throws
        // NullPointerException.
        if (u.getIdUser().length() > 15) {
            result = -2;
        } else if (u.getPassword().length() > 8 || u.getPassword().length() < 5) {
            result = -3;
        } else {
            User aux = searchUserById(u.getIdUser());
            // An existing id leaves result at -1, so a duplicate gets the same code as an insert
            // failure.
            if (aux == null) {
                result = daoGAUser.insertUser(u);
            }
        }
        return result;
    }

    /**
     *
     * D del CRUD d'un User donat
     *
     * @param u un User a eliminar
     *
     * @return un int que mostra si l'operacio s'ha recalcat amb exit, o no, en
     * el cas de retornar: - -1 -> error del delete per altres causes
     */
    public int deleteUserDB(User u) {
        int result = -1;
        User aux = searchUserById(u.getIdUser());
        // Removal only proceeds when the stored user equals the given one by User.equals.
        if (aux != null && aux.equals(u)) {
            result = daoGAUser.removeUser(u);
        }

        return result;
    }

    /**
     *
     * U del CRUD d'un User donat
     *
     * @param toModify un User a modificar
     *
     * @return un int que mostra si l'operacio s'ha recalcat amb exit, o no, en
     * el cas de retornar:
     * - -1 -> error del update per altres causes
     */
    public int updateUserDB(User toModify) {
        int result = -1;
        User aux = searchUserById(toModify.getIdUser());
        if (aux != null) {
            // The stored user is passed first and the new values second.
            result = daoGAUser.updateUser(aux, toModify);
        }
        return result;
    }

    //###################### ELEMENTS DE GA_GAME ######################
    /**
     *
     * Cerca la maxima puntuacio d'un usuari a la Base de Dades
     *
     * @param code_user id de l'usuari a viscalitzar la maxima puntuacio
     * @return una Max_Score si aquesta existeix
     * null en cas contrari
     */
    public Max_Score findMax_ScoreDB(String code_user) {
        return daoGAGame.findMax_Score(code_user);
    }

    /**
     *
     * Operacio de creacio o modificacio de l'entitat Max_Score
     *
     * @param toModify un Max_Score pero nomes s'uasara la informacio
     * (user_code) i (max_happiness)
     * @return un int que mostra si l'operacio s'ha recalcat amb exit, o no,
     * en el cas de retornar:
     * - (-2) -> no s'ha trobat l'usuari com a existent a la BD
     * - ( 2) -> s'ha efectuat la creacio del Max_Score bestia (usuari->max_score)
     * - ( 1) -> s'ha actualitzat a un nou Max_Score (usuari->max_score)
     * - (-1) -> no ha augmentat la nova puntuacio, o hi ha error d'alguna
     * altre causa
     */
    public int updateMax_ScoreDB(Max_Score toModify) {
        int result = -1;
        //Comprovem que existeix l'usuari a qui se li vol modificar el seu Max_Score
        User uAux = searchUserById(toModify.getUser_code());
        if (uAux == null) {
            result = -2;
        } else { //Si existeix el User, es procedeix a la actualitzacio
            Max_Score aux = findMax_ScoreDB(toModify.getUser_code());
            if (aux == null) { //No existeix un Max_Score previ de User, es crea
                result = daoGAGame.addMax_Score(toModify);
                // A DAO result of 1 on creation is mapped to 2, so callers can tell creation from
                // update. Any other result is passed through unchanged.
                if (result == 1) {
                    //S'ha pogut afegir un nou Max_Score personal
                    result = 2;
                }
            } else { //Ja existeix, nomes s'actualitza si la nova puntuacio es mes alta
                // An equal or lower score keeps -1 without a DAO call. With a stored 40, a new 40
                // gives -1 and a new 41 calls updateMax_Score.
                if (aux.getMax_happiness() < toModify.getMax_happiness()) {
                    result = daoGAGame.updateMax_Score(aux, toModify);
                }
            }
        }
        return result;
    }

    /**
     *
     * D de l'entitat Max_Score
     *
     * @param ms un Max_Score a eliminar, nomes s'uasara la informacio(user_code)
     * @return un int que mostra si l'operacio s'ha recalcat amb exit, o no,
     * en el cas de retornar:
     * - -1 -> error del delete per altres causes (no existeix el Max_Score)
     * - ( 1) -> s'ha efectuat l'eliminacio del Max_Score bestia, aquesta acció
     * no implica que haguem eliminat a l'usuari
     */
    public int deleteMax_ScoreDB(Max_Score ms) {
        int result = -1;
        Max_Score aux = findMax_ScoreDB(ms.getUser_code());
        if (aux != null) {
            // The lookup uses user_code only. The given object, not the stored one, goes to the
            // DAO.
            result = daoGAGame.deleteMax_Score(ms);
        }

        return result;
    }

    //###################### ELEMENTS DE GA_GAME ######################
    /**
     * 
     * Realitza una R de CRUD sobre la taula Role_Char
     * Permet saber, donat un codi de roleChar el nom de l'arquetip tle Heroi,
     * el seu text inicial del joc i el final del joc.
     * @param id El codi del RoleChar a la Base de Dades
     * @return Retorna un RoleChar amb tot l'informacio si existeix, en cas contrari retorna null
     */
    public RoleChar findCharById(int id) {
        return daoGAGame.retrieveRoleChar(id);
    }

    /**
     *
     * Cerca un joc donat segons el codi del joc
     *
     * @param idGame el codi del Game a consultar
     * @return retorna la dada Game referencial del joc, si no existeix el joc
     * retorna null
    */
    public Game findGameByIdDB(int idGame) {
        return daoGAGame.retrieveGame(idGame);
    }

    /**
     *
     * Afegeix un nou joc
     * Es fa la operacio de C del CRUD de Game
     * @param g Game a afegir
     * @return un (-1) si el nom del joc es massa llarg
     */
    public int addNewGameDB(Game g) {
        // gname must be non-null. Names over 15 characters are rejected before they reach the DAO.
        if (g.getGname().length() > 15) {
            return -1;
        }
        return daoGAGame.addGame(g);
    }

    /**
     *
     * Modifica un joc ja existent
     * Es fa la operacio de U del CRUD de Game
     * @param g el Game a modificar
     * @return un (-1) si no existeix el joc o hi ha error al fer update
     * un (-2) si el joc existent no coincideix amb el donat
     */
    public int updateGameDB(Game g) {
        int result = -1;
        Game aux = findGameByIdDB(g.getIdGame());
        if (aux != null) {
            // The comparison uses idGame, char_code, u_code and gname. A match updates and a
            // mismatch gives -2.
            if (aux.equals(g)) {
                result = daoGAGame.updateGame(aux, g);
            } else {
                result = -2;
            }
        }
        return result;
    }

    /**
     *
     * Elimina el joc ja existent
     * Es fa la operacio de D del CRUD de Game
     * @param g el Game a eliminar
     * @return un (-1) si no existeix el joc
     */
    public int deleteGameDB(Game g) {
        int result = -1;
        //Veiem si realment existeix el Game donat, no eliminem res si no existeix.
        Game aux = findGameByIdDB(g.getIdGame());
        if (aux != null) {         
           // The given g, not the stored copy, is passed to the DAO.
           result = daoGAGame.deleteGame(g);
        }
        return result;
    }

    /**
     *
     * Afegeix un progres
     * Es fa la operacio de C del CRUD de Progress
     * @param p progres a afegir
     * @return el resultat de l'operacio de la capa DAO
     */
    public int insertProgress(Progress p) {
        return daoGAGame.createProgress(p);
    }

    public int removeProgress(Progress p) {
        int result = daoGAGame.deleteProgress(p);

        // Any non-zero DAO result, negative ones included, is reported as 1. Only 0 passes through
        // unchanged.
        if(result != 0){
           result = 1;
        }

        return result;
    }

    public List<Localization> listAllLocalizationsDB() {
        return daoGAEvents.retrieveAllLocalizations();
    }

    public Localization findLocalizationById(String idLoc) {
        return daoGAEvents.retrieveLocalization(idLoc);
    }

    public Event retrieveRandomEvent(String loc_code) {
        Event e = null;
        // A new Random is created on every call. nextInt(3) yields 0 to 2, so ev_random ranges
        // from 1 to 3.
        Random r = new Random();
        int ev_random = r.nextInt(3) + 1;

        // Only these four location codes query the DAO. Any other code returns null without a
        // lookup. loc_code must be non-null.
        if(loc_code.equals("LOC_002")
        || loc_code.equals("LOC_003")
        || loc_code.equals("LOC_004")
        || loc_code.equals("LOC_005")){
           e = daoGAEvents.retrieveEventRandom(loc_code, ev_random);
        }
        return e;
    }

    public Event retrieveByIdEvent(String idEvent) {
        return daoGAEvents.retrieveEventById(idEvent);
    }

    public List<Answer_Option> retrieveAllOptions(String event_code) {
        List<Answer_Option> found = null;
        //Comprovem que existeix l'event amb event_code rebut per parametre
        Event aux = retrieveByIdEvent(event_code);

        // Options are only requested once the event is found. A null result means no event with
        // that code exists.
        if(aux!=null) {
           found = daoGAEvents.retrieveOptions(event_code);
        }

       return found;
    }

    public Consequence searchConsequenceDB(String idConsequence) {
        return daoGAEvents.retrieveConsequence(idConsequence);
    }

}
