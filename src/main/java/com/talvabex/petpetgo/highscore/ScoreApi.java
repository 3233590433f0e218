/*
 * Handles player identity and score upload for the high-score service. saveUserEmail picks an
 * email-shaped account name on the device, takes the part before '@' as the display name, and
 * stores both in the user_email preferences. postScore reads them back and posts them with the
 * score, device id and game ids to the score URL. If saveUserEmail never ran, postScore sends the
 * name "Player" and an empty email.
 */
package com.talvabex.petpetgo.highscore;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class ScoreApi {
	
	public static void saveUserEmail(Activity ac) {
		String mail = "Player", name = "Player";
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		AccountManager am = AccountManager.get(ac);
		Account[] accounts = am.getAccounts();
		// When several accounts match, the last match in the array wins.
		for (Account a : accounts) {
			if (emailPattern.matcher(a.name).matches()) {
				mail = a.name;
			}
		}
		// If no account matches, mail stays "Player", which has no '@', so name also stays
		// "Player".
		if (mail != null && !mail.isEmpty()) {
			if (mail.indexOf("@") != -1) {
				String[] values = mail.split("@");
				name = values[0];
			}
		}
		Log.e("email",mail);
		Log.e("name",name);
		SharedPreferences pre = ac.getBaseContext().getSharedPreferences("user_email", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit=pre.edit();
		edit.putString("username", name);
		edit.putString("useremail", mail);
		edit.commit();
	}

	/**
	 * Send a post request to the web service with the score collected
	 * 
	 * @param scoreInNumber
	 *            String with the phone score
	 */
	public static void postScore(Context ac, String scoreInNumber) {
		SharedPreferences pre = ac.getSharedPreferences("user_email", Context.MODE_PRIVATE);
		// ANDROID_ID is sent as the mark field.
		String mark = Settings.Secure.getString(ac.getContentResolver(), Settings.Secure.ANDROID_ID);
		Log.e("email_upserver",pre.getString("useremail", "")+"-"+pre.getString("username", "Player"));
		// This is a blocking HTTP request, so the caller must be off the main thread.
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(GameConfig.scoreUrl);
		List<NameValuePair> nvp = new ArrayList<NameValuePair>(2);
		nvp.add(new BasicNameValuePair("partner_id", GameConfig.partnerId));//doi tac
		nvp.add(new BasicNameValuePair("game_id", GameConfig.gameId));//game
		nvp.add(new BasicNameValuePair("score", scoreInNumber));//diem
		nvp.add(new BasicNameValuePair("name", pre.getString("username", "Player")));//ten
		nvp.add(new BasicNameValuePair("mark", mark));//ma may android_id
		nvp.add(new BasicNameValuePair("email", pre.getString("useremail", "")));//email
		// Protocol and IO errors are printed and swallowed, so the caller gets no sign of failure.
		try {
			httpPost.setEntity(new UrlEncodedFormEntity(nvp));
			client.execute(httpPost);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs in finally so the client's connections are released whether the post succeeded
			// or threw.
			client.getConnectionManager().shutdown();
		}
	}
}
