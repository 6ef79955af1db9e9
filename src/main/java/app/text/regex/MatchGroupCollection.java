/*
 * Exposes the groups of the Matcher held in matchResult.primary as a collection. Its size counts
 * group 0, the whole match, plus every capturing group. getGroup builds a MatchGroup for one
 * index, and iterator walks indices 0 to a() - 1.
 */
package app.text.regex;

import app.binding.MultiTypeHelper;

import app.collections.b7_2;

import o6.d_2;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends b6.a_2 {

    public final MultiTypeHelper matchResult;

    public MatchGroupCollection(MultiTypeHelper matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public int a() {
        // For a pattern like "(a)(b)?", groupCount is 2, so the size is 3.
        return ((Matcher) matchResult.primary).groupCount() + 1;
    }

    public MatchGroup getGroup(int index) {
        Matcher matcher = (Matcher) matchResult.primary;

        s6.c_2 range = b7_2.b(matcher.start(index), matcher.end(index));
        // A negative range.b gives null instead of a group.
        if (range.b >= 0) {
            String group = matcher.group(index);

            d_2.d(group, "group(...)");
            return new MatchGroup(group, range);
        }
        return null;
    }

    @Override
    public boolean contains(Object element) {
        // Null and MatchGroup elements go to the inherited check, and any other type is rejected
        // at once.
        if (!(element == null ? false : !(element instanceof MatchGroup))) {
            return super.contains((MatchGroup) element);
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Group 0 always exists, so the size is at least 1.
        return false;
    }

    @Override
    public Iterator iterator() {
        b6.o_2 indices = b6.h.i(new s6.c_2(0, a() - 1, 1));


        O0.e transform = new O0.e(2, this);


        return new u6.m_2(
                new u6.l_2(indices, transform, 1)
        );
    }
}
