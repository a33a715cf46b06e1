package org.valleno.projectefinal.model;

import java.util.Objects;

/**
 *
 * Defineix l'entitat 'Event' adherint-se a GEvent.
 */
public class Event {

    /**
     * The key for equals and hashCode is idEvent plus loc_code. ev_random and event_text do not
     * take part.
     */
    private String idEvent;
    private String loc_code;
    /**
     * Model.retrieveRandomEvent passes the DAO a random value from 1 to 3 as ev_random, together
     * with a loc_code.
     */
    private int ev_random;
    private String event_text;

    public Event() {
    }

    public Event(String idEvent, String loc_code, int ev_random, String event_text) {
        this.idEvent = idEvent;
        this.loc_code = loc_code;
        this.ev_random = ev_random;
        this.event_text = event_text;
    }

    public String getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(String idEvent) {
        this.idEvent = idEvent;
    }

    public String getLoc_code() {
        return loc_code;
    }

    public void setLoc_code(String loc_code) {
        this.loc_code = loc_code;
    }

    public int getEv_random() {
        return ev_random;
    }

    public void setEv_random(int ev_random) {
        this.ev_random = ev_random;
    }

    public String getEvent_text() {
        return event_text;
    }

    public void setEvent_text(String event_text) {
        this.event_text = event_text;
    }

    /**
     * * Retorna un valor hashCode donat pe atributs que defineixen la Clau
     * Primaria de l'entitat
     *
     * @return a int value suitable for hashCode
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 47 * hash + Objects.hashCode(this.idEvent);
        hash = 47 * hash + Objects.hashCode(this.loc_code);
        return hash;
    }

    /**
     * * Compara donada l'Event Objecte amb 'this' d'altre Objecte (Event).
     *
     * @param obj the object with which to compare
     * @return <code>true</code> si idEvent i loc_code dels dos objectes son
     * iguals, no altrament
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Event other = (Event) obj;
        if (!Objects.equals(this.idEvent, other.idEvent)) {
            return false;
        }
        if (!Objects.equals(this.loc_code, other.loc_code)) {
            return false;
        }
        return true;
    }

    /**
     * * Retorna informacio, formatada, del contingut de l'objecte
     *
     * @return un String amb el format d'identificació de l'Event
     */
    @Override
    public String toString() {
        return "Event{" + "idEvent=" + idEvent + ", loc_code=" + loc_code + ", ev_random=" + ev_random + ", event_text=" + event_text + '}';
    }

}
