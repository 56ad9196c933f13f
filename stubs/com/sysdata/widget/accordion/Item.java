/*
 * Stand-in for FancyAccordionView's Item (com.sysdata.widget.accordion, SysdataSpA), a library no
 * registry here serves: the model of one accordion row.
 */
package com.sysdata.widget.accordion;

public abstract class Item {
    /** Stable id of the row; the accordion remembers the expanded row by it. */
    public abstract int getUniqueId();
}
