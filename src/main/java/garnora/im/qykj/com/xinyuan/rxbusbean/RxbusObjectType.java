/*
 * Defines only one value, single, which the event classes store in eventType.
 */
package garnora.im.qykj.com.xinyuan.rxbusbean;

/**
 * How an RxBus event is addressed.
 */
public enum RxbusObjectType {
    single
}
