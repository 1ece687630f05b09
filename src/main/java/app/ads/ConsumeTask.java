/*
 * A Runnable that reads the source once and passes that value to the consumer on the running
 * thread.
 */
package app.ads;

public final class ConsumeTask implements Runnable {
    public final ValueSource source;
    public final ValueConsumer consumer;

    public ConsumeTask(ValueSource source, ValueConsumer consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        consumer.accept(source.getValue());
    }
}
