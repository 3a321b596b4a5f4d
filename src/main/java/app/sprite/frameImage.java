package app.sprite;

import app.data.Limits;
import app.task.Arithmetic;
import app.task.Clock2;
import app.ui.form.Numbers;

public final class frameImage extends BaseCodec {

    private static boolean countsHidden;

    private static int mode;

    private static int scrollOffset;

    private static int cursor;

    private int page;

    private int pageTotal;

    private int Duration = 0;

    public static frameImage getInstance() {
        if (cachedInstance() == null) {
            instance = new frameImage();
        }
        return cachedInstance();
    }

    /**
     * 0 resets to the first page, 1 submits the current node, 2 selects the current entry.
     */
    private void handleAction(int action) {
        int countedExtra = 1;
        int plainExtra = 1;
        if (action == 0) {
            boolean hidden;
            if (!hasCounts()) {
                hidden = true;
            } else {
                hidden = false;
            }
            countsHidden = hidden;
            page = 1;
            Duration = 0;
            if (hasCounts()) {
                // Pages hold five entries each and a partial last page counts as a page: 12
                // entries give 2 + 1 = 3 pages, 10 give exactly 2.
                int pages = Arithmetic.size(Clock2.cachedMap()) / 5;
                int extra;
                if (Arithmetic.size(Clock2.cachedMap()) % 5 > 0) {
                    extra = plainExtra;
                } else {
                    extra = 0;
                }
                pageTotal = pages + extra;
            } else {
                int pages = Arithmetic.size(beanCache()) / 5;
                int extra;
                if (Arithmetic.size(beanCache()) % 5 > 0) {
                    extra = countedExtra;
                } else {
                    extra = 0;
                }
                pageTotal = pages + extra;
            }
            refreshPage(this);
            cursor = 0;
        } else if (action == 1) {
            // Nothing is submitted when there is no layout node.
            if (layoutNode(this) != null) {
                Clock2.submit(Clock2.target(), 1, Strings.idOf(layoutNode(this)));
            }
        } else if (action == 2) {
            Clock2.select(Strings.currentSelection());
        }
        Clock2.notifyChanged();
    }

    /**
     * 0 goes one page back, anything else one page forward.
     */
    private void turnPage(int direction) {
        int plainExtra = 0;
        int countedExtra = 0;
        int minPage = 1;
        // The page total is recomputed from the map in use before every turn, so it follows any
        // change in entry count since the last reset.
        if (hasCounts()) {
            int pages = Arithmetic.size(Clock2.cachedMap()) / 5;
            if (Arithmetic.size(Clock2.cachedMap()) % 5 > 0) {
                countedExtra = 1;
            }
            pageTotal = countedExtra + pages;
        } else {
            int pages = Arithmetic.size(beanCache()) / 5;
            int extra = plainExtra;
            if (Arithmetic.size(beanCache()) % 5 > 0) {
                extra = 1;
            }
            pageTotal = extra + pages;
        }
        int current = pageOf(this);
        int target;
        if (direction == 0) {
            if (pageOf(this) == 1) {
                return;
            }
            target = current - 1;
            // Keeps the target page from dropping below the first page.
            if (target <= 0) {
                target = minPage;
            }
        } else {
            if (pageOf(this) == pageCount(this)) {
                return;
            }
            current++;
            target = current;
            // Keeps the target page from going past the last page.
            if (current > pageCount(this)) {
                target = pageCount(this);
            }
        }
        // The page is only refreshed when the target actually differs from the current page.
        if (target != pageOf(this)) {
            page = target;
            refreshPage(this);
        }
    }

    /**
     * Copies the ids of the current page's five entries into the page cache.
     */
    private void fillPage() {
        SortedMap map = beanCache();
        if (hasCounts()) {
            map = Clock2.cachedMap();
        }
        // Page 3 covers map indexes 10 to 14.
        int start = (pageOf(this) - 1) * 5;
        for (int index = start; index < start + 5; index++) {
            if (index >= Arithmetic.size(map)) {
                // 已经超出了最大数据量的范围了
                pageCache()[index - start] = -1;
            } else {
                Entry entry = (Entry) Arithmetic.entryAt(map,
                        index);
                // A null entry leaves that slot holding whatever it held before.
                if (entry != null) {
                    pageCache()[index - start] = Strings.idOf(entry);
                }
            }
        }
        Clock2.notifyChanged();
    }

    private void scroll(int steps) {
        // Each step moves the offset by 12, so 2 steps add 24.
        int offset = baseOffset() + steps * 12;
        scrollOffset = offset;
        // Negative offsets are clamped to 0.
        if (offset < 0) {
            scrollOffset = 0;
        }
        if (baseOffset()
                > Numbers.intValue(Limits.maxOffset(layoutNode(this)))) {
            scrollOffset = Numbers.intValue(Limits.maxOffset(layoutNode(this)));
        }
    }
}
