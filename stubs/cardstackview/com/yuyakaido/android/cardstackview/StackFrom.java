// Stand-in for CardStackView's stack sides (com.yuyakaido.android.cardstackview), which no registry serves here.
package com.yuyakaido.android.cardstackview;

/** Bottom: the cards under the top one peek out below it. */
public enum StackFrom {
    Bottom
}
