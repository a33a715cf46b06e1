package org.valleno.projectefinal.model;

/**
 *
 * Defineix l'entitat 'Progress' adherint-se a GProgress: l'opcio triada a
 * un event d'un joc.
 */
public class Progress {

    private int game_id;
    private String event_id;
    private String selected_option;

    public Progress(int game_id, String event_id, String selected_option) {
        this.game_id = game_id;
        this.event_id = event_id;
        this.selected_option = selected_option;
    }

    public int getGame_id() {
        return game_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getSelected_option() {
        return selected_option;
    }

}
