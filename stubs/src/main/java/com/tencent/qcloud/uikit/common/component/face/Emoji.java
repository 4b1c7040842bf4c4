// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): Emoji, one face of the table — its code in text and the emoji character shown for it.
package com.tencent.qcloud.uikit.common.component.face;

public class Emoji {
    private final String filter;
    private final String character;

    Emoji(String filter, String character) {
        this.filter = filter;
        this.character = character;
    }

    /** The face's code as it stands in message text, e.g. "[微笑]". */
    public String getFilter() {
        return filter;
    }

    /** The emoji character drawn in place of the code. */
    public String getCharacter() {
        return character;
    }
}
