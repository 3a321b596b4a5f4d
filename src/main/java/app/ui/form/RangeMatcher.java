/*
 * Picks one Segment from Strings.items() by scoring each eligible item against the current Painter
 * renderer with PositionHelper.computeScore and keeping the best score. One shared RangeMatcher
 * sits in a static field and is handed out only while Clock2.size() is positive. Eligibility
 * combines Dispatcher kind, size thresholds and FieldIndexes.Bounds2 length. The closest-segment
 * search switches filters on Dispatcher.isReady().
 */
package app.ui.form;

import core.Dispatcher;

import app.sprite.Callback;
import app.sprite.Strings;
import app.sprite.Painter;
import app.sprite.Segment;

import app.task.Clock2;
import app.task.Arithmetic;
import app.task.PositionHelper;

public final class RangeMatcher {
    private static RangeMatcher selectedIndex;
    public Callback instance = new Callback();

    /**
     * Creates the shared object when peekInstance gives null, then asks peekInstance again, so the
     * result stays null while Clock2.size() is zero or negative.
     */
    public static RangeMatcher getInstance() {
        if (peekInstance() == null) {
            selectedIndex = new RangeMatcher();
        }
        return peekInstance();
    }

    /**
     * Eligible when the kind is neither 0 nor 1, the length is positive, height and width each
     * exceed 24, and Bounds2 does not mark the segment special.
     */
    private static boolean isCandidate(Segment segment) {
        return Dispatcher.kindOf(segment) != 0 && Dispatcher.kindOf(segment) != 1 && FieldIndexes.Bounds2.lengthOf(segment) > 0 && Painter.heightOf(segment) > 24 && Strings.widthOf(segment) > 24 && !FieldIndexes.Bounds2.isSpecial(segment);
    }

    public static RangeMatcher peekInstance() {
        if (Clock2.size() > 0) {
            return selectedIndex;
        }
        return null;
    }

    /**
     * While FormGate.level() is positive, && stops before the cast, so a non-Segment argument only
     * throws ClassCastException at level zero or below.
     */
    public static boolean isCandidateObject(Object o) {
        return FormGate.level() <= 0 && isCandidate((app.sprite.Segment) o);
    }

    public final Segment findClosestSegment() {
        app.sprite.GlyphRenderer renderer = Painter.getRenderer();
        app.sprite.Segment bestSearch = null;
        // The strict less-than below keeps the earliest item among equal scores: for scores 5, 3,
        // 3 the second item wins. Null is returned when nothing qualifies.
        int bestScore = Integer.MAX_VALUE;
        int mode = app.ui.form.Numbers.normalize(FieldIndexes.Bounds2.defaultMode());
        int i = 0;
        while (i < Arithmetic.sizeOf(Strings.items())) {
            app.sprite.Segment search = (app.sprite.Segment) Arithmetic.itemAt(Strings.items(), i);
            // The ready branch has no mode or Clock2 gate, but the code must be 92 or 93.
            if (Dispatcher.isReady() && search != null && Dispatcher.kindOf(search) != 0 && Dispatcher.kindOf(search) != 1 && Painter.heightOf(search) > 24 && Strings.widthOf(search) > 24 && (Strings.codeOf(search) == 92 || Strings.codeOf(search) == 93) && FieldIndexes.Bounds2.lengthOf(search) > 0) {
                int score = PositionHelper.computeScore(PositionHelper.rendererId(renderer), Strings.nameOf(renderer), Numbers.startOf(search), Numbers.endOf(search));
                if (score < bestScore) {
                    bestSearch = search;
                    bestScore = score;
                }
            } else if (!Dispatcher.isReady() && search != null && isCandidateObject(search)) {
                // The not-ready branch also needs the mode filter, plus either Clock2 containing
                // this object's id or that id preceding the key at index i.
                int score = PositionHelper.computeScore(PositionHelper.rendererId(renderer), Strings.nameOf(renderer), Numbers.startOf(search), Numbers.endOf(search));
                // mode 0: flag unset, mode 1: flag set, mode 2: any, mode 3: length within the mode's range
                if (score < bestScore && ((mode == 0 && PositionHelper.flagOf(search) == 0) || ((mode == 1 && PositionHelper.flagOf(search) != 0) || mode == 2 || (mode == 3 && FieldIndexes.Bounds2.lengthOf(search) >= Strings.minFor(FieldIndexes.Bounds2.defaultMode()) && FieldIndexes.Bounds2.lengthOf(search) <= Strings.maxFor(FieldIndexes.Bounds2.defaultMode())))) && (Clock2.contains(PositionHelper.selfId(this)) || PositionHelper.precedes(PositionHelper.selfId(this), FieldIndexes.Bounds2.keyAt(i)))) {
                    bestSearch = search;
                    bestScore = score;
                }
            }
            i++;
        }
        return bestSearch;
    }

    public final Segment findBestSegment(boolean maximize) {
        app.sprite.GlyphRenderer renderer = Painter.getRenderer();
        // The strict comparisons mean a score equal to this starting extreme can never be chosen.
        int bestScore = maximize ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        app.sprite.Segment bestSearch = null;
        int i = 0;
        while (i < Arithmetic.sizeOf(Strings.items())) {
            app.sprite.Segment search = (app.sprite.Segment) Arithmetic.itemAt(Strings.items(), i);
            // Only items with flag 0 count here, whatever the Bounds2 default mode.
            if (search != null && isCandidateObject(search) && PositionHelper.flagOf(search) == 0 && (Clock2.contains(PositionHelper.selfId(this)) || PositionHelper.precedes(PositionHelper.selfId(this), FieldIndexes.Bounds2.keyAt(i)))) {
                int score = PositionHelper.computeScore(PositionHelper.rendererId(renderer), Strings.nameOf(renderer), Numbers.startOf(search), Numbers.endOf(search));
                if (maximize ? score > bestScore : score < bestScore) {
                    bestScore = score;
                    bestSearch = search;
                }
            }
            i++;
        }
        return bestSearch;
    }
}
