package payment;

/** Whether the user has paid in this run of the app; a pay answer sets it. */
public final class PaySession {

    public static final PaySession instance = new PaySession();
    public static final PaySession INSTANCE = instance;

    private boolean paid;

    private PaySession() {
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
