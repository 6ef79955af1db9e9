package com.pridevan.sigmanota.backend.response;

import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.backend.dto.BocchetteDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the paged download: the page number, the number of pages, and the page's records.
 */
public class BocchettePaginatedResponse {
    private int page;
    private int pages;
    private List<BocchetteDTO> data;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    /**
     * The page's records as local table rows.
     */
    public List<Bocchette> extractBocchette() {
        List<Bocchette> rows = new ArrayList<>();
        if (data != null) {
            for (BocchetteDTO dto : data) {
                rows.add(dto.toBocchette());
            }
        }
        return rows;
    }
}
