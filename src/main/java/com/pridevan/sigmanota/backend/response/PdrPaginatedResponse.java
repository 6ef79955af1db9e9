package com.pridevan.sigmanota.backend.response;

import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.backend.dto.PuntiDiRaccoltaDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the paged download: the page number, the number of pages, and the page's records.
 */
public class PdrPaginatedResponse {
    private int page;
    private int pages;
    private List<PuntiDiRaccoltaDTO> data;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    /**
     * The page's records as local table rows.
     */
    public List<PuntiDiRaccolta> extractPuntiDiRaccolta() {
        List<PuntiDiRaccolta> rows = new ArrayList<>();
        if (data != null) {
            for (PuntiDiRaccoltaDTO dto : data) {
                rows.add(dto.toPuntiDiRaccolta());
            }
        }
        return rows;
    }
}
