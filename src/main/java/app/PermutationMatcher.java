package app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList permutations = new ArrayList();

    /**
     * Adds every ordered choice of current.length distinct values from 0 to n-1, in lexicographic
     * order. For n=3 and length 3 this gives 6 arrays, from {0,1,2} to {2,1,0}. current is reused
     * as scratch space, so each result is cloned.
     */
    public static void generatePermutations(ArrayList list, int n, int[] current, int index) {
        if (index >= current.length) {
            list.add(current.clone());
            return;
        }
        int candidate = 0;
        while (candidate < n) {
            int k = 0;
            while (true) {
                if (k < index) {
                    // A candidate already used at an earlier position is skipped.
                    if (candidate != current[k]) {
                        k++;
                        continue;
                    }
                } else {
                    current[index] = candidate;
                    generatePermutations(list, n, current, index + 1);
                }
                candidate++;
                break;
            }
        }
    }

    public final void addSlot(SurfaceSpec slot) {
        permutations.add(slot);
    }

    // Finds an ordering of the stored slots that covers every requested spec; null if none exists.
    public final List findMatchingOrder(List list) {
        // An empty request always matches, with an empty list.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        int size = list.size();
        ArrayList slots = this.permutations;
        // Only a request with no more specs than stored slots is tried; a larger count
        // returns null.
        if (size <= slots.size()) {
            int slotCount = slots.size();
            ArrayList candidates = new ArrayList();
            int[] current = new int[slotCount];
            boolean found = false;
            generatePermutations(candidates, slotCount, current, 0);
            SurfaceSpec[] matched = new SurfaceSpec[list.size()];
            int candidateCount = candidates.size();
            int index = 0;
            l1: while (index < candidateCount) {
                Object candidate = candidates.get(index);
                index++;
                int[] candidateOrder = (int[]) candidate;
                int s = 0;
                boolean ok = true;
                while (true) {
                    if (s < slots.size()) {
                        if (candidateOrder[s] >= list.size()) {
                            s++;
                            continue;
                        }
                        SurfaceSpec expected = (SurfaceSpec) slots.get(s);
                        SurfaceSpec actual = (SurfaceSpec) list.get(candidateOrder[s]);
                        expected.getClass();
                        int aValue = actual.type;
                        // A slot fits a spec when their types are equal and the spec's size rank
                        // is not above the slot's. Once ok is false, it stays false for this
                        // ordering.
                        ok = ok & (actual.size.rank <= expected.size.rank) & (aValue == expected.type);
                        if (ok) {
                            // matched is indexed by request position and holds the slot assigned
                            // to that spec.
                            matched[candidateOrder[s]] = (SurfaceSpec) slots.get(s);
                            s++;
                            continue;
                        }
                    }
                    if (ok) {
                        found = true;
                        break;
                    }
                    continue l1;
                }
                break;
            }
            // The first ordering that fits every spec wins, and its slots are returned in request
            // order.
            if (found) {
                return Arrays.asList(matched);
            }
            return null;
        }
        return null;
    }
}
