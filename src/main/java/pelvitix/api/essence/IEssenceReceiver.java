package pelvitix.api.essence;

public interface IEssenceReceiver extends IEssenceBlock{

    /**
     * Lets callers check for space before calling receiveEssence.
     */
    boolean isFull();
    void receiveEssence(int particles);

    /**
     * @return whether this receiver is able to accept essence from a burst
     */
    boolean canReceiveEssenceFromBurst();

}
