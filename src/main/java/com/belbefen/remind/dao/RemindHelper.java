/*
 * Static helper over the remind store that keeps a derived conversation table in step with it.
 * initHelper must run first: it creates the shared RemindDbLogic and sets the user and title
 * settings that the other methods read. While remindDao is null, lookups return null or -1 and
 * writes only log. Reads go through remindDao, except the same-day query, which uses DBManager and
 * a cursor directly. After changing t_remind, addRemind (on success), the status updates and
 * updateConversation call rePrepareConversation, which wipes t_conversation and rebuilds it from
 * the current user's reminds.
 */
package com.belbefen.remind.dao;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.belbefen.db.param.DeleteField;
import com.belbefen.db.param.QueryField;
import com.belbefen.db.util.DBManager;
import com.belbefen.dbpublic.conversation.handler.ConversationDBHandler;
import com.belbefen.remind.domain.Conversation;
import com.belbefen.remind.domain.Remind;
import com.belbefen.remind.domain.SimpleSenderInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RemindHelper
{
	// -----------------------------------------------------------------------
	// private API
	// -----------------------------------------------------------------------

	private static final String TAG = "RemindHelper";
	private static final String CMTAG = "CMTAG";
	/**
	 * Shared DAO, built once by initHelper and set to null by exitHelper. Each public method
	 * checks it and, when it is absent, returns null or -1 or just logs.
	 */
	private static RemindDbLogic remindDao;
	/**
	 * The day bounds built from this pattern go as strings into a BETWEEN clause, which relies on
	 * this fixed-width layout to order times correctly.
	 */
	private static final SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Optional callback, consulted only when convTitleStyle is 0, that turns sender infos into
	 * conversations.
	 */
	private static IConfigConversation convConfiger = null;
	/**
	 * With 1, each sender's conversation is titled by senderInfo; with 2, by the latest remind's
	 * title; with 0, building is left to convConfiger.
	 */
	private static int convTitleStyle = 0;
	/**
	 * When empty, rePrepareConversation replaces it with the newest remind's receiverId, and the
	 * new value stays set afterwards.
	 */
	private static String userId = "";
	/**
	 * -1 until initHelper sets it; addRemind and both status updates refuse to run while it is
	 * negative.
	 */
	private static int userSenderType = -1;

	// -----------------------------------------------------------------------
	// public API
	// -----------------------------------------------------------------------

	/**
	 * 初始化helper
	 * 
	 * @param convTitleStyle
	 *            0 : default level NOTE:1 ：以 用户id（senderId） 信息为整个会话的属性 , 2 :以事件id（eventId）
	 *            信息为会话属性
	 * @param userId
	 *            当前用户的userId
	 * @param userSenderType
	 *            当前用户的senderType
	 */
	public static void initHelper(Context con, int convTitleStyle, IConfigConversation convConfiger, String userId,
			int userSenderType)
	{
		// Only the first call builds the DAO with the given Context; later calls keep that DAO
		// until exitHelper clears it.
		if (remindDao == null)
		{
			remindDao = new RemindDbLogic(con);
		}
		// Reset first so that any value other than 1 or 2 ends as 0. For example, initHelper(ctx,
		// 5, cfg, ...) leaves style 0 and stores cfg. A configer passed with style 1 or 2 is not
		// stored, and a null one keeps whatever was stored earlier.
		RemindHelper.convTitleStyle = 0;
		if (convTitleStyle == 1 || convTitleStyle == 2)
		{
			RemindHelper.convTitleStyle = convTitleStyle;
		}
		else
		{
			if (convConfiger != null)
			{
				RemindHelper.convConfiger = convConfiger;
			}
		}
		RemindHelper.userId = userId;
		RemindHelper.userSenderType = userSenderType;
	}

	/**
	 * 
	 * getRemindById
	 * 
	 * @TODO: 通过id来获取remind
	 * @param @param id
	 * @param @return
	 * @return Remind 返回类型
	 */
	public static Remind getRemindById(int id)
	{
		Remind remind = null;
		// Ids at or below zero count as absent, and the database is not touched.
		if (id > 0 && remindDao != null)
		{
			remind = remindDao.select(id);
		}
		return remind;
	}

	/**
	 * 通过事务id查询remind
	 * 
	 * @param transactionId
	 * @return
	 */
	public static Remind getRemindByTransaction(String transactionId)
	{
		Remind remind = null;
		if (transactionId != null && remindDao != null)
		{
			remind = remindDao.select(transactionId);
		}
		return remind;
	}

	/**
	 * 通过事件id以及用于标记反查询的params字符串查询remind
	 * 
	 * @param eventId
	 * @param params
	 * @return
	 */
	public static Remind getRemindByEvent(String eventId, String params)
	{
		Remind remind = null;
		if (eventId != null && remindDao != null)
		{
			remind = remindDao.select(eventId, params);
		}
		return remind;
	}

	/**
	 * 
	 * getRemindBySellerIdEvent
	 * 
	 * @TODO:同一天中，返回某一个发送者的对某一事件的推送集合
	 * @param @param sellerId
	 * @param @param eventId
	 * @param @param time
	 * @param @return
	 * @return List<Remind> 返回类型
	 */
	public static List<Remind> getRemindBySellerIdEvent(String sellerId, String eventId, long time)
	{
		// Formats the epoch milliseconds with the shared pattern and delegates to the String
		// overload, which takes the day from the first ten characters.
		return getRemindBySellerIdEvent(sellerId, eventId, inSDF.format(time));
	}

	/**
	 * 
	 * getRemindBySellerIdEvent
	 * 
	 * @TODO:同一天中，返回某一个发送者的对某一事件的推送集合
	 * @param @param sellerId
	 * @param @param eventId
	 * @param @param time
	 * @param @return
	 * @return List<Remind> 返回类型
	 */
	public static List<Remind> getRemindBySellerIdEvent(String sellerId, String eventId, String time)
	{
		List<Remind> datas = null;
		if (sellerId != null && eventId != null && remindDao != null)
		{
			try
			{
				// Parsing only validates: the result is discarded and a bad format is only logged,
				// so the substring step below still runs on the raw text.
				inSDF.parse(time);
			}
			catch (ParseException e)
			{
				Log.e(CMTAG, "in TimeUtil getDayPart() bad time format , which shoud be 'yyyy-MM-dd HH:mm:ss'");
				e.printStackTrace();
			}
			// Builds an inclusive day window from the date prefix: for input in "yyyy-MM-dd
			// HH:mm:ss" form, the bounds are that date at 00:00:00 and at 23:59:59.
			String beginTime = time.substring(0, 10) + " 00:00:00";
			String endTime = time.substring(0, 10) + " 23:59:59";
			// The list is created before the query, so a valid call with no matches returns an
			// empty list, while null arguments or a missing DAO return null.
			datas = new ArrayList<Remind>();
			String selection = "remind_senderId=? and remind_eventId=? and remind_time between ? and ?";
			String[] selectionArgs = new String[]
			{ sellerId, eventId, beginTime, endTime };
			QueryField queryField = new QueryField();
			queryField.selection = selection;
			queryField.selectionArgs = selectionArgs;
			queryField.orderBy = "remind_time";
			// 6 : query
			Cursor cu = (Cursor) DBManager.operateTable("t_remind", 6, queryField);

			try
			{
				if (cu != null)
				{
					if (cu.moveToFirst())
					{
						cu.moveToFirst();

						while (!cu.isAfterLast())
						{
							// Each row is read by column name, and the arguments must keep the
							// Remind constructor's order.
							Remind data = new Remind(cu.getInt(cu.getColumnIndex("id")),
									cu.getString(cu.getColumnIndex("remind_time")),
									cu.getString(cu.getColumnIndex("remind_title")),
									cu.getString(cu.getColumnIndex("remind_senderLogoUrl")),
									cu.getString(cu.getColumnIndex("remind_content")),
									cu.getString(cu.getColumnIndex("remind_jumpTitle")),
									cu.getInt(cu.getColumnIndex("remind_kind")),
									cu.getInt(cu.getColumnIndex("remind_showStyle")),
									cu.getInt(cu.getColumnIndex("remind_senderType")),
									cu.getInt(cu.getColumnIndex("remind_receiverType")),
									cu.getString(cu.getColumnIndex("remind_senderId")),
									cu.getString(cu.getColumnIndex("remind_receiverId")),
									cu.getInt(cu.getColumnIndex("remind_eventId")),
									cu.getString(cu.getColumnIndex("remind_eventLogoUrl")),
									cu.getString(cu.getColumnIndex("remind_transactionId")),
									cu.getString(cu.getColumnIndex("remind_pushData")),
									cu.getString(cu.getColumnIndex("remind_json")),
									cu.getString(cu.getColumnIndex("remind_senderInfo")),
									cu.getInt(cu.getColumnIndex("remind_status")));
							datas.add(data);
							cu.moveToNext();
						}
					}
				}
			}
			catch (Exception e)
			{
				// Any read error is swallowed, and the rows collected before it are still
				// returned.
				e.printStackTrace();
			}
			finally
			{
				// Closes the cursor on every path, including after an exception.
				if (cu != null && !cu.isClosed())
				{
					cu.close();
				}
			}
		}
		return datas;
	}

	/**
	 * 
	 * getSellerName
	 * 
	 * @TODO:通过一些条件获取某个Remind中的senderInfo字段
	 * @param @param senderId
	 * @param @param senderType
	 * @param @param receiverType
	 * @param @return
	 * @return String 返回类型
	 */
	public static String getSellerName(int senderId, int senderType, int receiverType)
	{
		String senderInfo = null;
		if (senderId <= 0)
		{
			Log.e(TAG, "bad sellerId = " + senderId);
			Log.e(CMTAG, "in RemindHelper getSellerName() bad sellerId = " + senderId);
		}
		else if (senderType < 0 || receiverType < 0)
		{
			Log.e(TAG, "bad senderType or receiverType .");
			Log.e(CMTAG, "in RemindHelper getSellerName()  bad senderType or receiverType .");
		}
		else
		{
			if (remindDao != null)
			{
				// Takes the first remind for this sender and type pair whose senderInfo is not
				// blank, so later reminds with other info are ignored.
				List<Remind> allReminds = remindDao.getAllRemind(String.valueOf(senderId), senderType, receiverType, 1);
				for (Remind remind : allReminds)
				{
					if (remind != null && remind.getSenderInfo() != null && !remind.getSenderInfo().trim().equals(""))
					{
						senderInfo = remind.getSenderInfo();
						break;
					}
				}
			}
			else
			{
				Log.e(TAG, "remindDao = null");
				Log.e(CMTAG, "in RemindHelper getSellerName() remindDao = null .");
			}
		}
		return senderInfo;
	}

	/**
	 * 插入一个Remind
	 * 
	 * @param remind
	 */
	public static synchronized int addRemind(Context ctx, Remind remind)
	{
		int id = -1;
		// Duplicates are detected by event id plus pushData, not by transaction id. A null remind
		// also lands in this branch, so the method returns -1.
		if (remind == null
				|| getRemindByEvent(String.valueOf(remind.getEventId()), remind.getPushData()) != null)
		{
			// The log shows the stored remind with the same transactionId, which can differ from
			// the one that matched by event; for a null remind it logs null.
			Remind existing = remind == null ? null : getRemindByTransaction(remind.getTransactionId());
			Log.e(TAG, "cannot insert remind for:remind = " + remind
					+ "\n\n has exist: getRemind(remind.getTransactionId()) = "
					+ existing);
			Log.e(CMTAG, "cannot insert remind for:remind = " + remind
					+ "\n\n has exist: getRemind(remind.getTransactionId()) = "
					+ (remind == null ? null : getRemindByTransaction(remind.getTransactionId())));
		}
		else if (userSenderType < 0)
		{
			Log.e(TAG, "bad userSenderType : " + userSenderType);
			Log.e(CMTAG, "in RemindHelper addRemind() bad userSenderType : " + userSenderType);
		}
		else if (remindDao == null)
		{
			Log.e(TAG, "remindDao == null");
			Log.e(CMTAG, "in RemindHelper addRemind() remindDao == null.");
		}
		else
		{
			// The DAO's row id is cast to int. A non-positive result counts as failure and skips
			// the conversation rebuild.
			id = (int) remindDao.insert(remind);
			Log.i(TAG, "in RemindHelper addRemind() 插入数据   id = " + id);
			Log.i(CMTAG, "in RemindHelper addRemind() 插入数据   id = " + id);
			if (id > 0)
			{
				Log.i(TAG, ("successfully insert Remind \n" + remind));
				Log.i(CMTAG, "in RemindHelper addRemind() successfully insert Remind \n" + remind);
				// 更新会话
				rePrepareConversation(ctx, remind.getReceiverType());
			}
			else
			{
				Log.e(TAG, ("insert failed \n"));
				Log.e(CMTAG, "in RemindHelper addRemind() insert failed \n");
			}
		}
		return id;
	}

	/**
	 * 根据remind的id 修改其表示是否已经阅读的状态
	 * 
	 * @param remindId
	 * @param toStatus
	 */
	public static void updateRemindStatus(Context ctx, int remindId, int toStatus)
	{
		// A non-positive id, a negative status or an uninitialised helper is only logged, and
		// nothing is written.
		if (remindId <= 0 || toStatus < 0 || userSenderType < 0)
		{
			Log.e(TAG, (" in updateRemindStatus() remindId <= 0 || toStatus < 0 || userSenderType < 0."));
			Log.e(CMTAG, " in RemindHelper updateRemindStatus() remindId <= 0 || toStatus < 0 || userSenderType < 0.");
		}
		else
		{

			if (remindDao == null)
			{
				Log.e(TAG, (" in updateRemindStatus() remindDao == null ."));
				Log.e(CMTAG, " in RemindHelper updateRemindStatus() remindDao == null .");
			}
			else
			{
				remindDao.updateRemindStatus(remindId, toStatus);
				// Re-reads the updated row to get its receiverType, which decides which
				// conversations are rebuilt.
				Remind remind = remindDao.select(remindId);
				// 更新会话
				rePrepareConversation(ctx, remind.getReceiverType());
			}

		}
	}

	/**
	 * 根据remind的id 修改其状态、类型以及显示样式
	 * 
	 * @param remindId
	 * @param toStatus
	 * @param toKind
	 * @param toStyle
	 */
	public static void updateRemindStatusStyle(Context ctx, int remindId, int toStatus, int toKind, int toStyle)
	{
		if (remindId <= 0 || toStatus < 0 || userSenderType < 0)
		{
			Log.e(TAG, (" in updateRemindStatusStyle() remindId <= 0 || toStatus < 0 || userSenderType < 0."));
			Log.e(CMTAG, " in RemindHelper updateRemindStatusStyle() remindId <= 0 || toStatus < 0 || userSenderType < 0.");
		}
		else
		{
			if (remindDao == null)
			{
				Log.e(TAG, (" in updateRemindStatusStyle() remindDao == null ."));
				Log.e(CMTAG, " in RemindHelper updateRemindStatusStyle() remindDao == null .");
			}
			else
			{
				// Status, kind and style are written in one DAO call; toKind and toStyle are not
				// range-checked, unlike toStatus.
				remindDao.updateRemindStatusStyle(remindId, toStatus, toKind, toStyle);
				Remind remind = remindDao.select(remindId);
				// 更新会话
				rePrepareConversation(ctx, remind.getReceiverType());
			}
		}
	}

	/**
	 * 根据会话id 修改该会话的所有remind的状态
	 * 
	 * @param conversationId
	 * @param senderType
	 * @param receiverType
	 */
	public static void updateConversation(Context ctx, String conversationId, int senderType, int receiverType)
	{
		// Ids that are blank after trimming, such as "  ", are rejected without a database call.
		if (conversationId == null || "".equals(conversationId.trim()))
		{
			Log.e(TAG, (" in updateConversation() conversationId == null || '' ."));
			Log.e(CMTAG, " in RemindHelper updateConversation() conversationId == null || '' .");
		}
		else
		{
			if (remindDao == null)
			{
				Log.e(TAG, (" in updateConversation() remindDao == null ."));
				Log.e(CMTAG, " in RemindHelper updateConversation() remindDao == null .");
			}
			else
			{
				// senderType and receiverType narrow the update, and receiverType also chooses
				// which conversations are rebuilt next.
				remindDao.updateConversationStatus(conversationId, senderType, receiverType);
				// 更新会话
				rePrepareConversation(ctx, receiverType);
			}
		}
	}

	public static void exitHelper()
	{
		// Only the DAO is cleared; userId, the title style and the configer keep their values for
		// a later initHelper.
		remindDao = null;
	}

	/**
	 * 为conversation表做初始化
	 */
	public static synchronized void rePrepareConversation(Context ctx, int receiverType)
	{
		// Synchronized like addRemind, so rebuilds triggered from different threads do not
		// interleave.
		if (remindDao == null || ctx == null)
		{
			Log.e(TAG, (" in rePrepareConversation() remindDao == null || ctx == null."));
			Log.e(CMTAG, " in RemindHelper rePrepareConversation() remindDao == null || ctx == null.");
			Log.i(TAG, (" in rePrepareConversation() remindDao = " + remindDao + " ctx = " + ctx));
			Log.i(CMTAG, " in rePrepareConversation() remindDao = " + remindDao + " ctx = " + ctx);
		}
		else
		{
			// 删除所有Conversation（2 : delete）
			DeleteField deleteField = new DeleteField();
			// The whole conversation table is cleared before userId is checked, so the early
			// return below leaves it empty.
			DBManager.operateTable("t_conversation", 2, deleteField);

			// Fallback when no user id was given: the newest remind's receiverId is taken and kept
			// in the static field for later calls.
			if (userId == null || "".equals(userId.trim()))
			{
				Log.e(TAG, "try 1th , PayTagApplication.getuId() error userId");
				Log.e(CMTAG,
						" in RemindHelper rePrepareConversation()  try 1th , PayTagApplication.getuId() error userId");
				// userId为空，则使用最后一条推送的receiverId作为userId
				Remind lastRemind = getLastRemind();
				if (lastRemind == null)
				{
					Log.e(TAG, "try 2th , getLastRemind.getuId() error userId, so return.");
					Log.e(CMTAG,
							" in RemindHelper rePrepareConversation() try 2th , getLastRemind.getuId() error userId, so return.");
					return;
				}
				else
				{
					Log.i(TAG, ("the Newest remind is " + lastRemind));
					Log.i(CMTAG, " in RemindHelper rePrepareConversation() the Newest remind is " + lastRemind);
					userId = lastRemind.getReceiverId();
					Log.i(TAG,
							("try 2th , getLastRemind" + ".getuId() OK " + lastRemind.getReceiverId()));
					Log.i(CMTAG,
							" in RemindHelper rePrepareConversation()  try 2th , getLastRemind.getuId() OK "
									+ lastRemind.getReceiverId());
				}
			}
			else
			{
				// userId不为空，则直接使用
				Log.e(TAG, ("try 1th , PayTagApplication.getuId() OK "));
				Log.e(CMTAG, " in RemindHelper rePrepareConversation() try 1th , PayTagApplication.getuId() OK ");
			}

			// Lists the senders that have reminds for this user and receiverType; each one yields
			// at most one conversation row.
			SimpleSenderInfo[] conversionInfos = remindDao.getAllSenderInfos(userId, userSenderType, receiverType);
			// Observers of the conversation URI are notified only when sender infos come back; a
			// null array means no notification after the wipe.
			if (conversionInfos != null)
			{
				Log.i(TAG, ("conversionIds.size() = " + conversionInfos.length));
				Log.i(CMTAG, " in RemindHelper rePrepareConversation() conversionIds.size() = " + conversionInfos.length);
				for (int ii = 0; ii < conversionInfos.length; ii++)
				{
					Log.i(TAG, ("第　" + ii + " 个　conversionId = " + conversionInfos[ii]));
					Log.i(CMTAG, " in RemindHelper rePrepareConversation() 第　" + ii + " 个　conversionId = "
							+ conversionInfos[ii]);
				}
				// 初始化的时候是以用户信息为主
				if (convTitleStyle == 1)
				{
					// Like makeConvEventAsTitle, this walks every sender info; neither branch
					// consults convConfiger.
					makeConvUserAsTitle(conversionInfos, receiverType);
				}
				// 初始化的时候是以每个事件为主
				else if (convTitleStyle == 2)
				{
					makeConvEventAsTitle(conversionInfos, receiverType);
				}
				// 将给予用户制定规则配置Conversation
				else if (convTitleStyle == 0 && convConfiger != null)
				{
					// The configer supplies the whole result; a null or empty list leaves the
					// table empty, and the notification below still fires.
					List<Conversation> cons = convConfiger.configConversation(conversionInfos);
					if (cons != null && cons.size() > 0)
					{
						ConversationDbLogic convLogic = new ConversationDbLogic();
						for (Conversation con : cons)
						{
							convLogic.insert(con);
						}
					}
				}
				// 更着conversation表的ui
				ctx.getContentResolver().notifyChange(ConversationDBHandler.URI_TABLE_CONVERSATION, null);
			}
			else
			{
				Log.e(TAG, (" remindDao.getAllSenderId() = null"));
				Log.e(CMTAG, " in RemindHelper rePrepareConversation() remindDao.getAllSenderId() = null");
			}
		}
	}

	/**
	 * 为convTitleStyle=1做初始化convtitle
	 * 
	 * @param senderInfo
	 */
	private static void makeConvUserAsTitle(SimpleSenderInfo[] senderInfo, int receiverType)
	{
		// For each sender, the last element of getAllRemind's list supplies the logo, title text
		// and time, so that list's order decides which remind is shown.
		ConversationDbLogic convLogic = new ConversationDbLogic();

		for (int i = 0; i < senderInfo.length; i++)
		{
			List<Remind> remindList = remindDao.getAllRemind(senderInfo[i].getSenderId(), senderInfo[i].getSenderType(),
					receiverType, 1);
			int unReadmessageCount = remindDao.getUnReadRemindCount(senderInfo[i].getSenderId(),
					senderInfo[i].getSenderType(), receiverType);
			if (remindList != null && remindList.size() > 0)
			{
				// The preview joins title and content with two spaces: "Sale" and "50% off" give
				// "Sale  50% off". The conversation title is the remind's senderInfo, and the last
				// argument is always 1.
				Conversation con = new Conversation(senderInfo[i].getSenderId(), remindList.get(remindList.size() - 1)
						.getSenderLogoUrl(), senderInfo[i].getSenderType(), receiverType, remindList
						.get(remindList.size() - 1).getSenderInfo(), remindList.get(remindList.size() - 1).getTitle()
						+ "  " + remindList.get(remindList.size() - 1).getContent(), remindList.get(
						remindList.size() - 1).getTime(), unReadmessageCount, 1);
				Log.i(TAG, "will insert con:" + con);
				Log.i(CMTAG, " in RemindHelper rePrepareConversation() will insert con:" + con);
				convLogic.insert(con);
			}
		}
	}

	/**
	 * 为convTitleStyle=2做初始化convtitle
	 * 
	 * @param senderInfo
	 */
	private static void makeConvEventAsTitle(SimpleSenderInfo[] senderInfo, int receiverType)
	{
		ConversationDbLogic convLogic = new ConversationDbLogic();
		for (int i = 0; i < senderInfo.length; i++)
		{
			List<Remind> remindList = remindDao.getAllRemind(senderInfo[i].getSenderId(), senderInfo[i].getSenderType(),
					receiverType, 1);
			int unReadmessageCount = remindDao.getUnReadRemindCount(senderInfo[i].getSenderId(),
					senderInfo[i].getSenderType(), receiverType);
			if (remindList != null && remindList.size() > 0)
			{
				int kind = 0;
				// Maps the last remind's kind: values up to 2 give 0, exactly 3 gives 1, and
				// anything above 3 keeps the default 0.
				if (remindList.get(remindList.size() - 1).getKind() <= 2)
				{
					kind = 0;
				}
				else if (remindList.get(remindList.size() - 1).getKind() == 3)
				{
					kind = 1;
				}
				// Unlike style 1, the title comes from the remind's own title, and the content is
				// stored without a title prefix.
				Conversation con = new Conversation(senderInfo[i].getSenderId(), remindList.get(remindList.size() - 1)
						.getSenderLogoUrl(), senderInfo[i].getSenderType(), receiverType, remindList
						.get(remindList.size() - 1).getTitle(), remindList.get(remindList.size() - 1).getContent(),
						remindList.get(remindList.size() - 1).getTime(), unReadmessageCount, kind);
				Log.i(TAG, "will insert con:" + con);
				convLogic.insert(con);
			}
		}
	}

	public static Remind getLastRemind()
	{
		Remind remind = null;
		if (remindDao == null)
		{
			Log.e(TAG, (" in getLastRemind() remindDao == null ."));
			Log.e(CMTAG, " in RemindHelper getLastRemind() remindDao == null .");
		}
		else
		{
			// The result drives the userId fallback in rePrepareConversation, where a null here
			// makes the rebuild stop after the wipe.
			remind = remindDao.getLastRemind();
		}
		return remind;

	}
	
	public static void clearRemindConversationTable()
	{
		// Uses one empty DeleteField with the same delete code as the wipe in
		// rePrepareConversation to clear both tables. This bypasses remindDao and sends no change
		// notification to observers.
		DeleteField deleteField = new DeleteField();
		DBManager.operateTable("t_conversation", 2, deleteField);
		DBManager.operateTable("t_remind", 2, deleteField);
	}
}
