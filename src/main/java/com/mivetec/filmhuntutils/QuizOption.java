/*
 * Quiz languages, each chosen by one OptionActivity button.
 */
package com.mivetec.filmhuntutils;

/**
 * The quiz languages. OptionActivity passes one to QuestionActivity as the "OPTION" extra.
 */
public enum QuizOption {
	MALAYALAM,
	TAMIL,
	TELUNGU,
	KANNADA,
	HINDI;
}
