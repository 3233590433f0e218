/*
 * Draws a coin from dp_dollar.png at (5, 0) followed by a label "<score> - C.<level>", and shows
 * messages that float up from the screen centre. loadResources must run before attachToScene,
 * which builds the sprites from coinRegion and font. refreshScoreText, and so addScore and
 * resetScore, need the scoreText that attachToScene creates. The score itself lives in
 * Play.instance.score.
 */
package com.talvabex.petpetgo.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.talvabex.petpetgo.Play;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

public class ScoreHud extends BaseScene {
	a_2 coinAtlas;
	org.anddev.andengine.opengl.c.d.b coinRegion;
	a_2 fontAtlas;
	org.anddev.andengine.opengl.b.a font;
	org.anddev.andengine.d.e.d coinSprite;
	org.anddev.andengine.d.f.a scoreText;
	int fontSize = 25;
	int textRightEdge = 0;

	@Override
	public void loadResources() {
		fontSize = (int) (fontSize * com.talvabex.petpetgo.config.GameConfig.getFontScale());
		coinAtlas = new a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
		coinRegion = org.anddev.andengine.opengl.c.a.a.b.a(coinAtlas, context,
				"dp_dollar.png", 0, 0);
		engine.h().a(new org.anddev.andengine.opengl.c.a_2[]{coinAtlas});
		fontAtlas = new a_2(1024, 512, org.anddev.andengine.opengl.c.f.f);
		font = new org.anddev.andengine.opengl.b.a(fontAtlas, Typeface.createFromAsset(context.getAssets(),
				"font/HLVGCHAC.TTF"), fontSize,true,
				android.graphics.Color.BLUE);
		engine.h().a(fontAtlas);
		engine.i().a(font);
	}

	public void addScore(int amount) {
		Play.instance.score += amount;
		this.refreshScoreText();
	}

	@Override
	public void loadLayer(Context context, org.anddev.andengine.c.a_2 engine, org.anddev.andengine.c.a.a_2 camera) {
		init(context, engine, camera);
	}

	public void showFloatingText(String message) {
		try {
			// Centres the text: with centre x 240 and font.b(message) 100, textX is 190; textY is
			// the centre y less half the font size.
			int textX = com.talvabex.petpetgo.config.GameConfig.getCenterX()
					- this.font.b(message) / 2;
			int textY = com.talvabex.petpetgo.config.GameConfig.getCenterY() - fontSize / 2;
			org.anddev.andengine.d.f.a floatingText = new org.anddev.andengine.d.f.a(textX,
					textY, this.font, message);
			this.scene.b((c_2) floatingText);
			// Floats the text straight up and off the top of the screen.
			org.anddev.andengine.d.a.e move = new org.anddev.andengine.d.a.e(2.0F,
					textX, textX, textY, -100.0F);
			// TextRemovalListener takes the text off through removeText; any exception from this
			// block is caught and dropped.
			org.anddev.andengine.d.a.f sequence = new org.anddev.andengine.d.a.f(new TextRemovalListener(this, floatingText),
					move);
			floatingText.a(sequence);
		} catch (Exception e) {
		}
	}

	public void attachToScene(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
		// The coin keeps the region's proportions: b() 64, c() 64 and scale 1.5 give 96 by 96;
		// multiplying before dividing keeps integer division from truncating early.
		int coinWidth = (int) (this.coinRegion.b() * com.talvabex.petpetgo.config.GameConfig.getScale());
		int coinHeight = this.coinRegion.c() * coinWidth / this.coinRegion.b();
		int coinX = 5;
		int coinY = 0;
		coinSprite = new org.anddev.andengine.d.e.d(coinX, coinY, coinWidth,
				coinHeight, coinRegion);
		this.scene.b((c_2) coinSprite);
		int textX = coinX + coinWidth;
		// Centres the text on the coin vertically: coinHeight 96 and fontSize 25 give 48 - 12 =
		// 36.
		int textY = coinY + (coinHeight / 2 - fontSize / 2);
		scoreText = new org.anddev.andengine.d.f.a(textX, textY,
				this.font, "", 30);
		// Measured on the fixed sample "0000000 - C.00", so the value does not follow the current
		// label.
		this.textRightEdge = textX + this.font.b("0000000 - C.00");
		this.refreshScoreText();
		this.scene.b((c_2) scoreText);
	}

	public void removeText(final org.anddev.andengine.d.f.a text) {
		engine.a(new TextRemovalTask(this, text));
	}

	public void refreshScoreText() {
		String scoreString = String.valueOf(Play.instance.score);
		// Zero shows as "000", while score 120 at level 3 gives "120 - C.3".
		if (Play.instance.score == 0) {
			scoreString = "000";
		}

		String label = scoreString + " - C." + String.valueOf(ScoreRules.level);
		this.scoreText.a(label);
	}

	public void resetScore() {
		Play.instance.score = Play.instance.startScore;
		this.refreshScoreText();
	}

	public int getTextRightEdge() {
		return this.textRightEdge;
	}

	public int getCoinBottom() {
		return (int) (this.coinSprite.e() + this.coinSprite.u());
	}
}
