package garnora.im.qykj.com.xinyuan.main2.chatwindow.messagebean.enumpack;

import java.io.Serializable;

/**
 * 消息类型
 */
public enum IMMessageType implements Serializable{
    /**
     * Enums serialize by constant name, so renaming a constant breaks reading values serialized
     * earlier.
     */
    LYIMMessageTypeText,  // 文字 消息
    LYIMMessageTypeImage,  // 图片 消息
    LYIMMessageTypeAudio,  // 语音 消息
    LYIMMessageTypeVideo,  // 视频 消息
    LYIMMessageTypeLocation,  // 位置 消息
    LYIMMessageTypeFile,  // 文件 消息
    LYIMMessageTypeAvchat,  // 实时语音，视频 消息 (单独分开)
    LYIMMessageTypeNotification,  // 群通知 消息 (单独分开)
    LYIMMessageTypeTip,  // 提示 消息 (单独分开)
    LYIMMessageTypeRobot,  // 机器人 消息 (单独分开)
}
