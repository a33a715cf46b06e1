/*
 * text builds the mocks and returns the raw output. json and code sit on top of it: they parse
 * that output as one JSON object and read the code field that RequestResult carries.
 */
package org.valleno.projectefinal.servlet;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Calls a servlet as the container does: init once, then service with a
 * stubbed request and response; returns what it wrote.
 */
public class ServletCall {

    public static <S extends HttpServlet> S started(S servlet) throws Exception {
        // Passing a config makes the servlet run its own init(), which is where MaxScoreServlet
        // creates its Model.
        servlet.init(mock(ServletConfig.class));
        return servlet;
    }

    public static String text(HttpServlet servlet, String method, Map<String, String> params, String body) throws Exception {
        HttpServletRequest request = mock(HttpServletRequest.class);
        HttpServletResponse response = mock(HttpServletResponse.class);
        // service picks doGet or doPost from this stubbed method.
        when(request.getMethod()).thenReturn(method);
        // Only the listed parameters are stubbed, and any other name gives null, as a missing
        // parameter would.
        params.forEach((name, value) -> when(request.getParameter(name)).thenReturn(value));
        when(request.getReader()).thenReturn(new BufferedReader(new StringReader(body)));
        StringWriter written = new StringWriter();
        // The writer is created once, so every getWriter call returns it and output from doGet and
        // then searchScore ends up in one string.
        when(response.getWriter()).thenReturn(new PrintWriter(written, true));
        servlet.service(request, response);
        return written.toString();
    }

    public static JsonObject json(HttpServlet servlet, String method, Map<String, String> params, String body) throws Exception {
        return JsonParser.parseString(text(servlet, method, params, body)).getAsJsonObject();
    }

    public static int code(HttpServlet servlet, String method, Map<String, String> params, String body) throws Exception {
        return json(servlet, method, params, body).get("code").getAsInt();
    }
}
