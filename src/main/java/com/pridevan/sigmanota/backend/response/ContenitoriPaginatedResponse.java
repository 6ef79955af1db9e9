package com.pridevan.sigmanota.backend.response;

import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.backend.dto.ContenitoriDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the paged download: the page number, the number of pages, and the page's records.
 */
public class ContenitoriPaginatedResponse {
    private int page;
    private int pages;
    private List<ContenitoriDTO> data;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    /**
     * The page's records as local table rows.
     */
    public List<Contenitori> extractContenitori() {
        List<Contenitori> rows = new ArrayList<>();
        if (data != null) {
            for (ContenitoriDTO dto : data) {
                rows.add(dto.toContenitori());
            }
        }
        return rows;
    }
}
