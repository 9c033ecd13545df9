package com.dalderen.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One contact as ContactHandler reads, backs up and restores it.
 */
public class ContactInfo {
    long id;
    String name;
    final List<String> phones = new ArrayList<String>();
    final List<String> emails = new ArrayList<String>();

    ContactInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
