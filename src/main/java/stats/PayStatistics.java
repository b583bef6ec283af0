package stats;

/** The pay SDK's statistics: its events carry the id of the payment under way. */
public final class PayStatistics {
    public static final PayStatistics instance = new PayStatistics();

    private volatile String payId;

    private PayStatistics() {
    }

    public void updatePayId(String payId) {
        this.payId = payId;
    }
}
