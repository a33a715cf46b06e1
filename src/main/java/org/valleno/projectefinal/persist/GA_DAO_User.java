/*
 * Manages user accounts in the database and checks logins against salted password hashes.
 * Passwords are hashed with PBKDF2 before insertUser or updateUser write them. validateLogin loads
 * the stored row through retrieveUserById and recomputes the hash with the stored salt to compare.
 * Reads return null and writes return 0 on a failure, which is only printed. A shared instance
 * comes from getInstance, and constructing it loads the JDBC driver.
 */
package org.valleno.projectefinal.persist;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.valleno.projectefinal.model.User;

public class GA_DAO_User implements GA_DAO_UserInterface {

    private static GA_DAO_User UserDAOInstance = null;
    
    //CONSTRUCTOR. Carreguem el driver de l'SBGD
    public GA_DAO_User() {
        try{
            DbConnect.loadDriver();
        }catch(ClassNotFoundException ex){
            System.out.println(ex.toString());
        }
    }
    
    //Instanciam o obtinc una instnacia per part del DAO
    public static GA_DAO_User getInstance(){
        if (UserDAOInstance == null) UserDAOInstance = new GA_DAO_User();
        return UserDAOInstance;
    }
    
    
    //Decalram Query SQL
    private final String QUERY_SELECT_WHERE_IDUSER = "select * from user where idUser=?";
    private final String QUERY_SELECT_ALL_USERS = "select * from user";
    private final String QUERY_INSERT_USER = "insert into user (idUser,password) values (?,?)";
    /**
     * Rewrites password and coins in one statement, so every updateUser call re-hashes the
     * password it is given.
     */
    private final String QUERY_MODIFY_USER_WHERE_CODE = "update user set password=?, coins=? where idUser=?";
    private final String QUERY_DELETE_USER = "delete from user where idUser = ?";
    
    //Iteracions del hash dels passwords
    private static final int HASH_ITERATIONS = 600000;
    
    //HELPER. Obtenim un usuari del resultset
    private User resultsetToUser(ResultSet rs) throws SQLException{
        // password here is the stored salt:hash text, not the plain password; a NULL coins reads
        // as 0.
        String idUser = rs.getString("idUser");
        String password = rs.getString("password");
        int coins = rs.getInt("coins");
        User u = new User(idUser,password,coins);
        return u;
    }

    //HELPER. Hash PBKDF2 del password amb la sal donada, guardat com "sal:hash" en Base64
    private String hashPassword(String password, byte[] salt) {
        try {
            // Derives a 256-bit key with PBKDF2 using HMAC-SHA256 and HASH_ITERATIONS rounds. A
            // 16-byte salt gives 24 Base64 characters, then a colon, then 44 characters for the
            // 32-byte hash: 69 in all.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, HASH_ITERATIONS, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash);
        } catch (GeneralSecurityException ex) {
            // A missing algorithm becomes an unchecked exception, which passes through the
            // SQLException catch of insertUser and updateUser instead of giving 0.
            throw new IllegalStateException(ex);
        }
    }

    //HELPER. Hash d'un password nou, amb una sal aleatoria; un password null es queda null
    private String hashPassword(String password) {
        // Null passes through so that a null password is handed to setString instead of failing in
        // toCharArray.
        if (password == null) return null;
        byte[] salt = new byte[16];
        // A fresh random salt on each call means the same password hashes to different text each
        // time, so stored values can only be checked through passwordMatches, not by comparing
        // with a new hash.
        new SecureRandom().nextBytes(salt);
        return hashPassword(password, salt);
    }

    //HELPER. Comprova el password donat contra el hash guardat
    private boolean passwordMatches(String password, String stored) {
        // The salt is the Base64 text before the first colon of the stored value; rehashing the
        // candidate with it reproduces the stored string exactly when the password is right.
        byte[] salt = Base64.getDecoder().decode(stored.substring(0, stored.indexOf(':')));
        // isEqual compares the full byte arrays in time that does not depend on where they first
        // differ.
        return MessageDigest.isEqual(hashPassword(password, salt).getBytes(), stored.getBytes());
    }
    
    
    
    
    @Override
    public List<User> retrieveAllUsers() {
        // Empty list when the table has no rows; null on a missing connection or an SQL error.
        List<User> found = new ArrayList<User>();
        try{
            Connection connection = DbConnect.getConnection();
            if(connection != null){
                try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_ALL_USERS)) {
                    ResultSet rs = ps.executeQuery();

                    while(rs.next() ) {
                        User u = resultsetToUser(rs);
                        found.add(u);
                    }
                }
            }else
                found = null;
        }catch (SQLException ex) {            
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

    @Override
    public User retrieveUserById(String idUser) {
        User found = null;
        try {
            Connection connection = DbConnect.getConnection();
            try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_WHERE_IDUSER)) {
                ps.setString(1, idUser);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    found = resultsetToUser(rs);
                }
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

    /**
     * retrieveUserById returns null both for an unknown id and for an SQL error, so a database
     * failure is also reported as 0.
     */
    @Override
    public int validateLogin(User u) {
        int exists = -2;    //-2: Dades no valides, -1: Pass Incorrecte, 0: User no existeix, 1: User existeix
        if (u != null) {
            //Obtenim el username i el password de l'objecte usuari
            String username = u.getIdUser();
            String password = u.getPassword();
            if (username != null && password != null) {
                //Ara carregam el l'usuari i el password d'objecte de la base de dades
                User aux = retrieveUserById(username);
                if (aux != null) {
                    if (aux.getIdUser().equals(username) && passwordMatches(password, aux.getPassword())) {
                        //Usuari i password existeixen i estan bé
                        exists = 1;
                    } else {
                        //Usuari existeix, pero el password no esta bé
                        exists = -1;
                    }
                } else {
                    //Usuari no existeix
                    exists = 0;
                }
            }
        }
        return exists;
    }

    @Override
    public int insertUser(User u) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_INSERT_USER)) {
                    ps.setString(1, u.getIdUser());
                    // Only id and hashed password are written; coins takes the column's default.
                    ps.setString(2, hashPassword(u.getPassword()));
                    rows = ps.executeUpdate();
                }
            } else
                rows = 0;
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    /**
     * oldU gives the key and newU the values. newU must carry the plain password: a password read
     * through retrieveUserById already holds the hash, and passing it would store a hash of that
     * hash.
     */
    @Override
    public int updateUser(User oldU, User newU) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_MODIFY_USER_WHERE_CODE)) {
                    ps.setString(1, hashPassword(newU.getPassword()));
                    ps.setInt(2, newU.getCoins());
                    ps.setString(3, oldU.getIdUser());
                    rows = ps.executeUpdate();
                }
            } else
                rows = 0;
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    /**
     * Deletes by id only; returns the rows removed, 0 if no such user.
     */
    @Override
    public int removeUser(User u) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_DELETE_USER)) {
                    ps.setString(1, u.getIdUser());
                    rows = ps.executeUpdate();
                }
            } else {
                rows = 0;
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }


    
}
