/*
 * One row of the search history kept by the search screen in the local database "search.db": the
 * searched text (column search_content) and how many times it was searched (column search_count,
 * kept as text). xUtils maps the class to its table.
 */
package com.zalvemex.shi_niu.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "search_history")
public class SearchDB {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "search_content")
    private String name;
    @Column(name = "search_count")
    private String count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
