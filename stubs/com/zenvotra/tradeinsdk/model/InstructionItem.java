// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.model;

/** One numbered line of the photo-upload instructions. */
public class InstructionItem {
    public final String number;
    public final String text;

    public InstructionItem(String number, String text) {
        this.number = number;
        this.text = text;
    }
}
