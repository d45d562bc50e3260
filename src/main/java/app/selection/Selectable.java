/*
 * Names the selectable row contract by extending the data package's SelectableItem.
 */
package app.selection;

public interface Selectable extends com.fenlatec.aiabidan.data.common.SelectableItem {
}
