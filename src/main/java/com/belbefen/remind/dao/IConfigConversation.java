/*
 * Contract that turns an array of SimpleSenderInfo entries into a list of Conversations.
 */
package com.belbefen.remind.dao;

import com.belbefen.remind.domain.Conversation;
import com.belbefen.remind.domain.SimpleSenderInfo;

import java.util.List;

public interface IConfigConversation {
	List<Conversation> configConversation(SimpleSenderInfo[] senderIds);
}
