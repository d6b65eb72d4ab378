package com.quadetix.scarystories2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.quadetix.scarystories2021.db.AuthorDao;
import com.quadetix.scarystories2021.db.CategoryDao;
import com.quadetix.scarystories2021.db.MessageDao;
import com.quadetix.scarystories2021.db.QuoteDao;
import com.quadetix.scarystories2021.model.Author;
import com.quadetix.scarystories2021.model.Category;
import com.quadetix.scarystories2021.model.Message;
import com.quadetix.scarystories2021.model.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private static Set<Integer> ids(List<Message> messages) {
        return messages.stream().map(Message::getId).collect(Collectors.toCollection(TreeSet::new));
    }

    @Test
    public void daosFilterAndUpdateTheShippedDatabase() {
        Context c = RuntimeEnvironment.getApplication();
        MessageDao dao = new MessageDao(c);
        assertEquals(Set.of(1, 2, 3), ids(dao.getByCategoryAndLanguage(1, 1)));
        assertEquals(Set.of(4, 5), ids(dao.getByCategoryAndLanguage(1, 2)));
        assertEquals(Set.of(12, 13), ids(dao.getByCategoryAndLanguage(2, 4)));
        assertEquals(Set.of(1, 9, 16, 18), ids(dao.getByAuthorAndLanguage("Anna Grey", 1)));
        assertEquals(Set.of(2, 5, 10, 12, 14, 17, 19), ids(dao.getByAuthor("Tom Black")));
        assertEquals(Set.of(8, 10), ids(dao.getBookmarkedByCategory(2)));
        List<Message> bookmarked = dao.getBookmarked();
        assertEquals(Set.of(1, 8, 10), ids(bookmarked));
        assertEquals(10, bookmarked.get(2).getId()); // Language ASC: the hindi one last
        List<Integer> counts = new ArrayList<>();
        for (int category : new int[] {1, 2, 3, 4, 1000}) counts.add(dao.getByCategory(category).size());
        assertEquals(List.of(7, 6, 2, 2, 4), counts);

        Message m = dao.getByCategoryAndLanguage(1, 1).get(1);
        assertEquals("We painted the house white, and every morning one window was black again.", m.getContentText());
        assertEquals("Tom Black", m.getAuthorText());
        assertEquals(0, m.getRead());
        assertEquals(0, m.getBookmark());
        dao.setBookmarked(2);
        dao.clearBookmark(1);
        dao.markRead(2);
        dao.updateDescription(2, "Edited <b>story</b>");
        assertEquals(Set.of(2, 8, 10), ids(new MessageDao(c).getBookmarked()));
        m = new MessageDao(c).getByCategoryAndLanguage(1, 1).get(1);
        assertEquals(Message.READ, m.getRead());
        assertEquals(Message.BOOKMARKED, m.getBookmark());
        assertEquals("Edited story", m.getContentText());
        assertEquals(0, dao.getByCategoryAndLanguage(1, 1).get(0).getBookmark());

        CategoryDao categoryDao = new CategoryDao(c);
        List<Category> categories = categoryDao.getCategories(c);
        assertEquals(List.of(1, 2, 3, 4, 1000), categories.stream().map(Category::getId).collect(Collectors.toList()));
        assertEquals("Ghosts", categories.get(1).getTitle());
        assertEquals(R.drawable.bg_2, categories.get(1).getBackgroundRes());
        assertEquals(R.drawable.bg_5, categories.get(4).getBackgroundRes());
        assertEquals(3, categoryDao.getRandomCategories(c, 3).size());
        assertEquals(5, categoryDao.getRandomCategories(c, 30).size());

        List<Integer> palette = new ArrayList<>();
        for (int colour : c.getResources().getIntArray(R.array.mdcolor_500)) palette.add(colour);
        List<String> names = new ArrayList<>();
        for (Author author : new AuthorDao(c).getAuthors(c)) {
            names.add(author.getName());
            assertTrue(palette.contains(author.getResId()));
        }
        assertEquals(List.of("Anna Grey", "Tom Black", "Mira Stone"), names);

        QuoteDao quoteDao = new QuoteDao(c);
        assertEquals(5, quoteDao.getRandomQuotes(5).size());
        List<Quote> quotes = quoteDao.getRandomQuotes(30);
        assertEquals(11, quotes.size());
        for (Quote quote : quotes) {
            assertTrue(names.contains(quote.getSummaryText()));
            assertTrue(quote.getContentText().length() > 10);
        }
    }

    @Test
    public void aFailedCopyLeavesNoDatabaseSoTheNextStartCopiesItAgain() {
        Context c = RuntimeEnvironment.getApplication();
        Context withoutTheAsset = new ContextWrapper(c) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        assertThrows(IllegalStateException.class, () -> new MessageDao(withoutTheAsset));
        assertFalse(c.getDatabasePath("scarystories.sqlite").exists());
        assertEquals(Set.of(1, 8, 10), ids(new MessageDao(c).getBookmarked()));
    }
}
