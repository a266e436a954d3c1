package io.rong.callkit.entity;

/**
 * Response of ApiService.getToUserInfo, which nothing calls yet, so no member is read.
 */
public class UserInfoService {
}
