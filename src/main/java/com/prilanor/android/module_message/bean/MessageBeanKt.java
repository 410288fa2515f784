package com.prilanor.android.module_message.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0003X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0005\u001a\u00020\u0003X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0006\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0007\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b"},
   d2 = {"HORIZONTAL_KEY", "", "READ_CLEAR_MESSAGE_TYPE", "", "READ_MESSAGE", "READ_SINGLE_MESSAGE_TYPE", "UNREAD_MESSAGE", "VERTICAL_KEY", "module_message_release"},
   k = 2,
   mv = {1, 4, 2}
)
public final class MessageBeanKt {
   public static final int HORIZONTAL_KEY = 1;
   @NotNull
   public static final String READ_CLEAR_MESSAGE_TYPE = "2";
   public static final int READ_MESSAGE = 1;
   @NotNull
   public static final String READ_SINGLE_MESSAGE_TYPE = "1";
   public static final int UNREAD_MESSAGE = 0;
   public static final int VERTICAL_KEY = 2;
}
