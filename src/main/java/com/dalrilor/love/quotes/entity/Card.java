/*
 * Holds a card's name and image link, set once in the constructor and read back through getters.
 */
package com.dalrilor.love.quotes.entity;

/**
 * A card of the main list: the name shown under it and the link its image is loaded from.
 */
public class Card {

    private String name;
    private String link;

    public Card(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
