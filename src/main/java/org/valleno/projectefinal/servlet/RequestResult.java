package org.valleno.projectefinal.servlet;

/**
 * Resposta dels servlets, escrita amb Gson: el contingut (un missatge o les
 * dades demanades) i el codi del resultat de l'operacio.
 */
public class RequestResult {

    private Object content;
    private int code;

    public RequestResult(Object content, int code) {
        this.content = content;
        this.code = code;
    }

}
