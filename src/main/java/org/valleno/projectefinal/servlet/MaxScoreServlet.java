package org.valleno.projectefinal.servlet;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.valleno.projectefinal.model.Max_Score;
import org.valleno.projectefinal.model.Model;

public class MaxScoreServlet extends HttpServlet {
    
    Model model;
    
    @Override
    public void init() {
        model = new Model();
    }
    
    /**
     * Returns a short description of the servlet.
     *
     */
    @Override
    public String getServletInfo() {
        return "Short description";
    }

    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        response.setContentType("text/html;charset=UTF-8");
        try (PrintWriter out = response.getWriter()) {
            out.println("<!DOCTYPE html>");
            out.println("<html>");
            out.println("<head>");
            out.println("<title>Servlet MaxScoreServlet</title>");            
            out.println("</head>");
            out.println("<body>");
            out.println("<h1>Servlet MaxScoreServlet at " + request.getContextPath() + "</h1>");
            out.println("</body>");
            out.println("</html>");
        }
    }

    /**
     * Handles the HTTP <code>GET</code> method.
     *
     * @param request servlet request
     * @param response servlet response
     * @throws ServletException if a servlet-specific error occurs
     * @throws IOException if an I/O error occurs
     */
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        try {
            PrintWriter out = response.getWriter();
            String action = request.getParameter("action");
            if (action != null) {
                switch (action) {
                    case "findScore":
                        searchScore(request, response);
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
    

    /**
     * Handles the HTTP <code>POST</code> method.
     *
     * @param request servlet request
     * @param response servlet response
     * @throws ServletException if a servlet-specific error occurs
     * @throws IOException if an I/O error occurs
     */
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        try {
            PrintWriter out = response.getWriter();
            String action = request.getParameter("action");
            if (action != null) {
                switch (action) {
                    case "setScore":
                        updateScore(request, response);
                        break;
                    case "deleteScore":
                        removeScore(request, response);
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

    /**
     * Saca el score o la score de la bbdd para un usuario concreto.
     *
     * @param request
     * @param response
     */
    private void searchScore(HttpServletRequest request, HttpServletResponse response) {
        try {
            RequestResult result = null;

            String id = request.getParameter("user_code");
            Max_Score ms = model.findMax_ScoreDB(id);
            if (ms != null) {
                result = new RequestResult(ms, 1);
            } else {
                result = new RequestResult("For user_code = " + id + " doesn't exists any register yet.", 0);
            }
            PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));
            

        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());

        } 
    }

    
    /**
     * Actualiza el score o la score de la bbdd para un usuario concreto, si el score to
     * actualizar es mayor que el existente (si ya estuviera creado) 
     *
     * @param request
     * @param response
     */
    private void updateScore(HttpServletRequest request, HttpServletResponse response) {
        try {
            RequestResult result = null;

            Max_Score ms = new Gson().fromJson(request.getReader(), Max_Score.class);
            int operationResult = model.updateMax_ScoreDB(ms);
            //insert
            if (operationResult == 2) {
                result = new RequestResult("Score for " + ms.getUser_code() + " was successfully added.", 2);
            //update
            } else if (operationResult == 1) {
                result = new RequestResult("Score for " + ms.getUser_code() + " user was successfully modified.", 1);
            //error al proceso
            } else if (operationResult == 0) {
                result = new RequestResult("Error during process. ", 0);
            //score is lower than database
            } else if (operationResult == -1) {
                result = new RequestResult("The actual score registered for " + ms.getUser_code() + " is greater than the one given.", -1);
            //no users founded
            } else if (operationResult == -2) {
                result = new RequestResult("The are no users registered for the code_user " + ms.getUser_code() + " given.", -2);
            }
            PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));
        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());

        }

    }
    
    /**
     * Elimina el score o la score de la bbdd para un usuario concreto
     *
     * @param request
     * @param response
     */
    private void removeScore(HttpServletRequest request, HttpServletResponse response) {
        try {
            RequestResult result = null;
            Max_Score ms = new Gson().fromJson(request.getReader(), Max_Score.class);
            
            
            int operationResult = model.deleteMax_ScoreDB(ms);
    //error no existe el score        
            if (operationResult == -1) {
                result = new RequestResult("Score for " + ms.getUser_code() + " was no registered yet", -1);
    //elimina el score        
            } else if (operationResult == 1) {
                result = new RequestResult("Score for " + ms.getUser_code() + " user was successfully deleted.", 1);
    //error al proceso
            } else if (operationResult == 0) {
                result = new RequestResult("Error during process. ", 0);
            }
            PrintWriter out = response.getWriter();
            out.print(new Gson().toJson(result));
        } catch (IOException ioe) {
            System.out.println("ERROR: " + ioe.getLocalizedMessage());

        }
    }
}
