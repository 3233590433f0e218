package com.talvabex.petpetgo.highscore;

/**
 * Basic administrative class to manipulate entry data
 * 
 */
public class ScoreEntry implements Comparable {

	public ScoreEntry(String name, long score) {
		this.name = name;
		this.score = score;
	}

	/**
	 * @uml.property  name="position"
	 */
	private int position;

	public int getPosition() {
		return position;
	}

	/**
	 * Orders higher scores first: a larger score returns -1, so sorting gives descending order.
	 */
	public int compareScore(ScoreEntry c) {
		// equals on the boxed Long compares the values, not the references.
		if (score.equals(c.score))
			return 0;
		else if (score > c.score)
			return -1;
		else
			return 1;
	}

	/**
	 * @uml.property  name="name"
	 */
	private String name;

	public String getName() {
		return name;
	}

	/**
	 * @uml.property  name="score"
	 */
	private Long score;

	public long getScore() {
		return score;
	}

	public int compareTo(Object arg0) {
		return compareScore((ScoreEntry) arg0);
	}

	/**
	 * @uml.property  name="email"
	 */
	private String email;

	public String getEmail() {
		return this.email;
	}

	/**
	 * String Representation of the current entry
	 */
	public String toString() {
		return getName() + "#" + getPosition() + "#" + getScore() + "#" + getEmail();
	}
	

}
