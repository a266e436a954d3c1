// Stand-in for XBanner (not served): the page change effects; Default is the plain slide.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /**
     * Only Default; the library's enum has more effects.
     */
    Default
}
