package com.pridevan.sigmanota.backend.response;

import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import com.pridevan.sigmanota.backend.dto.ElettronicheDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the paged download: the page number, the number of pages, and the page's records.
 */
public class ElettronichePaginatedResponse {
    private int page;
    private int pages;
    private List<ElettronicheDTO> data;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    /**
     * The page's records as local table rows.
     */
    public List<Elettroniche> extractElettroniche() {
        List<Elettroniche> rows = new ArrayList<>();
        if (data != null) {
            for (ElettronicheDTO dto : data) {
                rows.add(dto.toElettroniche());
            }
        }
        return rows;
    }
}
