/*
 * Re-exports app.selection.SelectableItem under this package without adding members.
 */
package com.fenlatec.aiabidan.data.common;

public interface SelectableItem extends app.selection.SelectableItem {
}
