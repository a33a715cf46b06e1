/*
 * Declares the read-only lookups for localizations, events, answer options and consequences that
 * GA_DAO_Events implements against the database.
 */
package org.valleno.projectefinal.persist;

import java.util.List;

import org.valleno.projectefinal.model.Answer_Option;
import org.valleno.projectefinal.model.Consequence;
import org.valleno.projectefinal.model.Event;
import org.valleno.projectefinal.model.Localization;

public interface GA_DAO_EventsInterface {

    public List<Localization> retrieveAllLocalizations();

    public Localization retrieveLocalization(String idLoc);

    /**
     * ev_random is an int, while every other key in this interface is a String.
     */
    public Event retrieveEventRandom(String loc_code, int ev_random);

    public Event retrieveEventById(String idEvent);
    
    public List<Answer_Option> retrieveOptions(String event_code);
    
    public Consequence retrieveConsequence(String idConsequence);
    
}
