/*
 * Exposes user records over HTTP in the same way as the game endpoint: an "action" parameter picks
 * a handler, GET for reads and POST for changes. findAll returns the list from the Model and
 * findById takes idUser as a string, while add, modify and delete parse a JSON User from the body.
 * Each handler turns the shared Model's result or status code into a RequestResult serialized by
 * Gson, echoing the code so clients can branch on it. Missing or unrecognized actions and uncaught
 * runtime exceptions produce plain-text replies.
 */
package org.valleno.projectefinal.servlet;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.valleno.projectefinal.model.Model;
import org.valleno.projectefinal.model.User;

public class UserServlet extends HttpServlet {

    /**
     * Built once in init and reused by all concurrent requests to this servlet instance.
     */
    Model model;

    public void init() {
        this.model = new Model();
    }

    /**
     * Returns a short description of the servlet.
     *
     */
    @Override
    public String getServletInfo() {
        return "Short description";
    }

    /**
     * Dispatches with equals rather than a switch; matching is still case-sensitive, so findall is
     * reported as unknown.
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        try {
            PrintWriter out = response.getWriter();
            String action = request.getParameter("action");
            if (action != null) {
                if (action.equals("findAll")) {
                    findAllUsers(request, response);
                } else if (action.equals("findById")) {
                    findUserById(request, response);
                } else {
                    out.println("Action unknown");
                }
            } else {
                out.println("Action parameter not found");
            }
        } catch (Exception e) {
            PrintWriter out = response.getWriter();
            out.println("error" + e.toString());
        }
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        try {
            PrintWriter out = response.getWriter();
            String action = request.getParameter("action");
            if (action != null) {
                // With a JSON body the action must still arrive as a request parameter, typically
                // in the query string, e.g. ?action=add.
                switch (action) {
                    case "add":
                        addUser(request, response);
                        break;
                    case "modify":
                        modifyUser(request, response);
                        break;
                    case "delete":
                        deleteUser(request, response);
                        break;
                    default:
                        out.println("action unknown");
                        break;
                }
            } else {
                out.println("Action parameter not found");
            }
        } catch (Exception e) {
            PrintWriter out = response.getWriter();
            out.println("error" + e.toString());
        }
    }

    private void findAllUsers(HttpServletRequest request, HttpServletResponse response) {
        try {
            List<User> list = model.listAllUsers();
            PrintWriter out = response.getWriter();
            // A null list yields code 0 with a message; an empty but non-null list still counts as
            // success and is written as code 1 with an empty array.
            if (list != null) {
                RequestResult result = new RequestResult(list, 1);
                out.print(new Gson().toJson(result));
            } else {
                RequestResult result = new RequestResult("RequestResult empty.", 0);
                out.print(new Gson().toJson(result));
            }
        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

    private void findUserById(HttpServletRequest request, HttpServletResponse response) {
        try {
            PrintWriter out = response.getWriter();
            // The id reaches the Model as raw text with no parsing or length check; a missing
            // idUser passes null, and the not-found message then reads IdUser = null.
            String id = request.getParameter("idUser");
            User u =model.searchUserById(id);
            if (u != null) {
                RequestResult result = new RequestResult(u, 1);
                out.print(new Gson().toJson(result));
            } else {
                RequestResult result = new RequestResult("IdUser = " + id + " doesn't exists.", 0);
                out.print(new Gson().toJson(result));
            }
        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

    private void addUser(HttpServletRequest request, HttpServletResponse response) {
        RequestResult result=null;
        try {
            User uNew = new Gson().fromJson(request.getReader(), User.class);
            // Codes: 1 added, 0 failure, -1 duplicate id, -2 and -3 for the id and password length
            // limits the messages describe, which this servlet does not check itself; an unlisted
            // code leaves result null, written as null.
            int operationResult = model.addUserDB(uNew);
            if (operationResult == 1) {
                result = new RequestResult("User "+uNew.getIdUser()+" successfully added.", 1);
            } else if (operationResult == 0) {
                result = new RequestResult("Error during process. ", 0);
            }else if (operationResult == -1) {
                result = new RequestResult("User "+uNew.getIdUser()+" already exists on database.", -1);
            }else if (operationResult == -2) {
                result = new RequestResult("idUser lenght must be <= 15.", -2);
            }else if (operationResult == -3) {
                result = new RequestResult("Password lenght must be >=5 and < 8", -3);
            }
            PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));
        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

    private void deleteUser(HttpServletRequest request, HttpServletResponse response) {
        try {
            RequestResult result=null;
            User uNew = new Gson().fromJson(request.getReader(), User.class);
            // The User body identifies the row to remove; code -1 means the Model found no such
            // user.
            int operationResult = model.deleteUserDB(uNew);
            if (operationResult == 1) {
                result = new RequestResult("User "+uNew.getIdUser()+" successfully removed.", 1);
            } else if (operationResult == 0) {
                result = new RequestResult("Error during process. ", 0);
            }else if (operationResult == -1) {
                result = new RequestResult("User "+uNew.getIdUser()+" doesn't exists on database.", -1);
            }
            PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));
        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

    private void modifyUser(HttpServletRequest request, HttpServletResponse response) {
        try {
            RequestResult result=null;
            User u = new Gson().fromJson(request.getReader(), User.class);
            // Uses the same code mapping as deleteUser: 1 modified, 0 failure, -1 unknown user;
            // which fields may change is decided by updateUserDB.
            int operationResult = model.updateUserDB(u);
            if (operationResult == 1) {
                result = new RequestResult("User "+u.getIdUser()+" successfully modified.", 1);
            } else if (operationResult == 0) {
                result = new RequestResult("Error during process. ", 0);
            }else if (operationResult == -1) {
                result = new RequestResult("User "+u.getIdUser()+" doesn't exists on database.", -1);
            }

            PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));
        } catch (IOException ioe) {
            // Logged only; after an I/O failure no JSON reaches the client.
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

}
