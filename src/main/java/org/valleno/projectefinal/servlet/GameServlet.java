/*
 * Exposes game records over HTTP: doGet and doPost read an "action" request parameter and hand off
 * to a private handler for that action, which calls the shared Model and writes a RequestResult
 * serialized as JSON by Gson. Lookups take a numeric idGame parameter, while add, update and
 * delete read a JSON Game from the request body. Each Model integer status is turned into a
 * message paired with that same code, so clients can branch on the code. Missing or unknown
 * actions and uncaught runtime exceptions are answered with plain text instead of JSON.
 */
package org.valleno.projectefinal.servlet;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.valleno.projectefinal.model.Game;
import org.valleno.projectefinal.model.Model;

public class GameServlet extends HttpServlet {

    /**
     * Created once in init and reused by every request this servlet instance handles, so
     * concurrent requests all reach the same Model object.
     */
    Model model;

    /**
     * The container calls init before serving any request, so model is already set when doGet or
     * doPost runs.
     */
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
     * Writes a fixed HTML page that echoes the context path; try-with-resources closes the writer,
     * which ends the response body.
     */
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        response.setContentType("text/html;charset=UTF-8");
        try (PrintWriter out = response.getWriter()) {
            out.println("<!DOCTYPE html>");
            out.println("<html>");
            out.println("<head>");
            out.println("<title>Servlet GameServlet</title>");
            out.println("</head>");
            out.println("<body>");
            out.println("<h1>Servlet GameServlet at " + request.getContextPath() + "</h1>");
            out.println("</body>");
            out.println("</html>");
        }
    }



    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // The writer is fetched before dispatch; handlers call getWriter again on the same
        // response and receive the same writer, so anything written here and their JSON share one
        // body.
        try {
            PrintWriter out = response.getWriter();
            String action = request.getParameter("action");
            if (action != null) {
                // Matching is case-sensitive: only the exact value findGame reaches searchGame,
                // and any other value, e.g. findgame, gets the plain-text reply.
                switch (action) {
                    case "findGame":
                        searchGame(request, response);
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

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        try {
            PrintWriter out = response.getWriter();
            String action = request.getParameter("action");
            if (action != null) {
                // Each action expects a JSON Game in the body, so the action itself has to come in
                // as a request parameter, typically the query string, e.g. ?action=addGame.
                switch (action) {
                    case "addGame":
                        insertGame(request, response);
                        break;
                    case "setGame":
                        updateGame(request, response);
                        break;
                    case "deleteGame":
                        removeGame(request, response);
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

    private void searchGame(HttpServletRequest request, HttpServletResponse response) {
        PrintWriter out = null;
        try {
            RequestResult result=null;
            out = response.getWriter();
            try{
                // A missing idGame hands parseInt a null, which also throws NumberFormatException,
                // so both a missing id and a non-numeric one such as idGame=abc produce code -1.
                int id = Integer.parseInt(request.getParameter("idGame"));
                Game g = model.findGameByIdDB(id);



                // Code 1 carries the Game itself as payload; code 0 means findGameByIdDB returned
                // null, e.g. idGame=7 gives a message naming 7.
                if (g != null) {
                    result = new RequestResult(g,1);
                } else {
                    result = new RequestResult("For idGame = " + id + " doesn't exists any register yet.",0);
                }
                out = response.getWriter();
                out.print(new Gson().toJson(result));
            }catch (NumberFormatException nfe) {
                result = new RequestResult("Error. idGame must be numeric.",-1);
                out = response.getWriter();
                out.print(new Gson().toJson(result));
            }

        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

    private void insertGame(HttpServletRequest request, HttpServletResponse response) {
        try {
            RequestResult result=null;
            // The whole body is parsed as one Game; an empty body makes Gson return null, which is
            // passed to the Model as is.
            Game gNew = new Gson().fromJson(request.getReader(), Game.class);
            int operationResult = model.addNewGameDB(gNew);
            // Model codes are relayed unchanged: 1 success, 0 failure, -1 a name over the length
            // limit stated in the message; any other value leaves result null, which Gson writes
            // as the literal null.
            if (operationResult == 1) {
                result = new RequestResult("Game successfully added.", 1);
            } else if (operationResult == 0) {
                result = new RequestResult("Error during process. ", 0);
            }else if (operationResult == -1) {
                result = new RequestResult("Error: Game name cant have a lenght over 15 characters. ", -1);
            }

            PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));
        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

    private void updateGame(HttpServletRequest request, HttpServletResponse response) {
        try {
            RequestResult result=null;
            Game gNew = new Gson().fromJson(request.getReader(), Game.class);
            // Same mapping as insertGame, adding -1 for a game absent from the database and -2 for
            // an update touching fields the Model treats as fixed.
            int operationResult = model.updateGameDB(gNew);
            if (operationResult == 1) {
                result = new RequestResult("Game successfully updated.", 1);
            } else if (operationResult == 0) {
                result = new RequestResult("Error during process. ", 0);
            }else if (operationResult == -1) {
                result = new RequestResult("Error: Game doesn't exists on DB. ", -1);
            }else if (operationResult == -2) {
                result = new RequestResult("Error: Trying to update game with parameters that can't be changed. ", -2);
            }
            PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));


        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

    private void removeGame(HttpServletRequest request, HttpServletResponse response) {
        try {
            RequestResult result=null;
            Game gNew = new Gson().fromJson(request.getReader(), Game.class);
            // Deletion takes a full Game body rather than an id parameter; which fields identify
            // the row is decided by deleteGameDB.
            int operationResult = model.deleteGameDB(gNew);
            if (operationResult == 1) {
                result = new RequestResult("Game successfully removed.", 1);
            } else if (operationResult == 0) {
                result = new RequestResult("Error during process. ", 0);
            }else if (operationResult == -1) {
                result = new RequestResult("Error: Game doesn't exists on DB. ", -1);
            }
        PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));
        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());
        }
    }

}
