/*
 * Declares the account operations GA_DAO_User implements, including the integer result codes of
 * validateLogin.
 */
package org.valleno.projectefinal.persist;

import java.util.List;

import org.valleno.projectefinal.model.User;

public interface GA_DAO_UserInterface {

    public List<User> retrieveAllUsers();

    public User retrieveUserById(String idUser);
    
    public int validateLogin(User u);

    public int insertUser(User u);

    public int updateUser(User originalU, User newU);

    public int removeUser(User u);
    
}
