/*
 * Keeps menu entries as pairs of a title and a Map in two parallel lists, where index loc selects
 * both. put appends to both lists and returns this so calls can be chained. An index out of range
 * makes the list get calls throw.
 */
package com.wellazo.toolhero.main.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MenuData {
    
    private List datas = new ArrayList();
    
    private List titles = new ArrayList();

    public Map getKeyValueMapByLoc(int loc) {
        return (Map) datas.get(loc);
    }

    public int getMenuSize() {
        return datas.size();
    }

    public String getTitleByLoc(int loc) {
        return (String) titles.get(loc);
    }
    
    public MenuData put(String title, Map menuMap) {
        titles.add(title);
        datas.add(menuMap);
        return this;
    }
    
}
