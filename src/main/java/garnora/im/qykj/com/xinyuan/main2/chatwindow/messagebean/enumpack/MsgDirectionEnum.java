/*
 * Marks a chat message as either sent by this user or received.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.messagebean.enumpack;

import java.io.Serializable;

public enum MsgDirectionEnum implements Serializable{
    MsgDirectionEnumout, // 发出消息
    MsgDirectionEnumin, // 收到消息
}
