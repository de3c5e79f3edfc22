package com.avast.android.generic.command;

/**
 * Parameters of a remote command: the text after the command name, read one after another,
 * and where the command came from (the number to reply to and the id of the data SMS).
 */
public class CommandParams {
	private final String text;
	private int position;
	private final String sourceNumber;
	private final String smsUid;

	public CommandParams(String text, String sourceNumber, String smsUid) {
		this.text = text == null ? "" : text;
		this.sourceNumber = sourceNumber;
		this.smsUid = smsUid;
	}

	/**
	 * Reads the next parameter.
	 *
	 * @throws IllegalArgumentException when no parameter is left
	 */
	public String readNext(ParamFormat format) {
		while (position < text.length() && text.charAt(position) == ' ') {
			position++;
		}
		if (position >= text.length()) {
			throw new IllegalArgumentException("No parameter left");
		}
		int end = text.indexOf(' ', position);
		if (end < 0) {
			end = text.length();
		}
		String result = text.substring(position, end);
		position = end;
		return result;
	}

	/**
	 * Reads the next token: one character, a run of digits or a word.
	 *
	 * @throws IllegalArgumentException when no token is left
	 */
	public String readToken(TokenType type) {
		while (position < text.length() && text.charAt(position) == ' ') {
			position++;
		}
		if (position >= text.length()) {
			throw new IllegalArgumentException("No parameter left");
		}
		int end = position;
		switch (type) {
			case CHARACTER:
				end = position + 1;
				break;
			case NUMBER:
				while (end < text.length() && Character.isDigit(text.charAt(end))) {
					end++;
				}
				break;
			default:
				end = text.indexOf(' ', position);
				if (end < 0) {
					end = text.length();
				}
				break;
		}
		String result = text.substring(position, end);
		position = end;
		return result;
	}

	public String getSourceNumber() {
		return sourceNumber;
	}

	public String getSmsUid() {
		return smsUid;
	}
}
