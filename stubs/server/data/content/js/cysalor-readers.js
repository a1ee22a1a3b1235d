/*
 * The reader page script: shows one page of the global `book` (defined by content/js/book.js) at a
 * time and tells the app about it through the two bridges the app adds to the page:
 * storyCreated.postMessage({imagesData, audioSrc}) once the book is shown, and
 * pageUpdated.postMessage({...}) after every move. Page times are "HH:mm:ss.SSS".
 */
var cysalorReaders = (function () {
  var state = { book: null, chapter: 0, page: 0, fontSize: 1.0 };

  function chapters() { return state.book.chapters; }
  function pages() { return chapters()[state.chapter].pages; }
  function words(text) { return text.split(/\s+/).filter(function (w) { return w.length > 0; }); }

  /* index in its chapter of the current page's first word */
  function anchorWordIndex() {
    var count = 0;
    for (var i = 0; i < state.page; i++) count += words(pages()[i].text).length;
    return count;
  }

  /* the page of the chapter that holds the word at index anchor */
  function pageOfWord(chapter, anchor) {
    var list = chapters()[chapter].pages, count = 0;
    for (var i = 0; i < list.length; i++) {
      count += words(list[i].text).length;
      if (anchor < count) return i;
    }
    return list.length - 1;
  }

  function totalPages() {
    return chapters().reduce(function (sum, c) { return sum + c.pages.length; }, 0);
  }

  function pagesBefore() {
    var count = 0;
    for (var i = 0; i < state.chapter; i++) count += chapters()[i].pages.length;
    return count + state.page;
  }

  function post(bridge, message) {
    if (window[bridge] && window[bridge].postMessage) window[bridge].postMessage(JSON.stringify(message));
  }

  function render() {
    var page = pages()[state.page];
    document.getElementById('chapter-title').textContent = chapters()[state.chapter].title;
    document.getElementById('page-text').textContent = page.text;
    post('pageUpdated', {
      isFirstPage: state.page === 0,
      isLastPage: state.page === pages().length - 1,
      percentage: String(Math.floor(100 * pagesBefore() / totalPages())),
      currentPage: state.page,
      isFirstChapter: state.chapter === 0,
      isLastChapter: state.chapter === chapters().length - 1,
      fontSize: state.fontSize,
      canIncreaseFont: false,
      canDecreaseFont: false,
      currentImageIndex: page.image,
      chapterMaxPages: pages().length,
      maxChapters: chapters().length,
      currentChapter: state.chapter,
      startAudioTime: page.audioStart || '',
      endAudioTime: page.audioEnd || '',
      anchorWordIndex: anchorWordIndex()
    });
  }

  function goTo(chapter, page) {
    state.chapter = chapter;
    state.page = page;
    render();
  }

  return {
    init: function (book, options) {
      state.book = book;
      var chapter = Math.min(Math.max((options && options.currentChapter) || 0, 0), book.chapters.length - 1);
      var page = pageOfWord(chapter, (options && options.anchorWordIndex) || 0);
      post('storyCreated', { imagesData: book.images, audioSrc: book.audioSrc || '' });
      goTo(chapter, page);
    },
    nextPage: function () {
      if (state.page < pages().length - 1) goTo(state.chapter, state.page + 1);
      else if (state.chapter < chapters().length - 1) goTo(state.chapter + 1, 0);
      else render();
    },
    prevPage: function () {
      if (state.page > 0) goTo(state.chapter, state.page - 1);
      else if (state.chapter > 0) goTo(state.chapter - 1, chapters()[state.chapter - 1].pages.length - 1);
      else render();
    },
    nextChapter: function () {
      goTo(Math.min(state.chapter + 1, chapters().length - 1), 0);
    },
    prevChapter: function () {
      goTo(Math.max(state.chapter - 1, 0), 0);
    }
  };
})();
