// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.model;

/** One step of the phone test: its key, picture file, title and description; status is "", "testing", "pass" or "fail". */
public class TestStep {
    public final String key;
    public final String image;
    public final String title;
    public final String description;
    public String status = "";

    public TestStep(String key, String image, String title, String description) {
        this.key = key;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return key + "=" + status;
    }
}
