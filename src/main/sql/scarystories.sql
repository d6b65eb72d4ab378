-- The bundled stories database. The build turns this text into the asset scarystories.sqlite.
-- Messages.Language: 1 english, 2 hindi, 4 vietnamese. Read and Bookmark are 0 or 1.
CREATE TABLE author (_id_author INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE Category (_id INTEGER PRIMARY KEY, Category TEXT NOT NULL, Description TEXT, Icon INTEGER);
CREATE TABLE Messages (_id INTEGER PRIMARY KEY, Description TEXT NOT NULL, Read INTEGER DEFAULT 0,
    Bookmark INTEGER DEFAULT 0, author_name TEXT NOT NULL, Category INTEGER, Language INTEGER);
CREATE TABLE Quotes (_id INTEGER PRIMARY KEY, Description TEXT NOT NULL, Read INTEGER DEFAULT 0,
    author_name TEXT NOT NULL);

INSERT INTO author VALUES (1, 'Anna Grey'), (2, 'Tom Black'), (3, 'Mira Stone');

INSERT INTO Category VALUES
    (1, 'Haunted Houses', 'Old houses that are never empty', 1),
    (2, 'Ghosts', 'Those who stayed behind', 2),
    (3, 'Forest Legends', 'What waits between the trees', 3),
    (4, 'Night Visitors', 'Knocks after midnight', 4),
    (1000, 'Nicknames', 'Scary nicknames for him and her', 5);

INSERT INTO Messages VALUES
    (1, 'The stairs creaked every night at three, although nobody lived upstairs.', 0, 1, 'Anna Grey', 1, 1),
    (2, 'We painted the house white, and every morning one window was black again.', 0, 0, 'Tom Black', 1, 1),
    (3, 'The new tenant asked who kept leaving the kettle warm.', 0, 0, 'Mira Stone', 1, 1),
    (4, 'रात को सीढ़ियाँ अपने आप चरमराती थीं।', 0, 0, 'Anna Grey', 1, 2),
    (5, 'खाली घर में किसी ने दरवाज़ा खटखटाया।', 0, 0, 'Tom Black', 1, 2),
    (6, 'Cầu thang kêu cót két mỗi đêm dù không ai ở trên lầu.', 0, 0, 'Mira Stone', 1, 4),
    (7, 'Ngôi nhà trống vẫn sáng đèn lúc nửa đêm.', 0, 0, 'Anna Grey', 1, 4),
    (8, 'My grandmother still sets a plate for the girl in the photograph.', 0, 1, 'Mira Stone', 2, 1),
    (9, 'The mirror showed the room as it was fifty years ago.', 0, 0, 'Anna Grey', 2, 1),
    (10, 'आईने में कोई और मुस्कुरा रहा था।', 0, 1, 'Tom Black', 2, 2),
    (11, 'पुरानी तस्वीर में एक चेहरा बढ़ गया था।', 0, 0, 'Mira Stone', 2, 2),
    (12, 'Trong gương có một người khác đang mỉm cười.', 0, 0, 'Tom Black', 2, 4),
    (13, 'Bức ảnh cũ có thêm một khuôn mặt.', 0, 0, 'Anna Grey', 2, 4),
    (14, 'The path back to the village was longer every time we walked it.', 0, 0, 'Tom Black', 3, 1),
    (15, 'Something answered our whistles from deep in the pines.', 0, 0, 'Mira Stone', 3, 1),
    (16, 'Three knocks, then my own voice asking to be let in.', 0, 0, 'Anna Grey', 4, 1),
    (17, 'The visitor left footprints only on the ceiling.', 0, 0, 'Tom Black', 4, 1),
    (18, 'Shadow Prince', 0, 0, 'Anna Grey', 1000, 1),
    (19, 'Midnight Wolf', 0, 0, 'Tom Black', 1000, 1),
    (20, 'Moon Witch', 0, 0, 'Mira Stone', 1000, 2),
    (21, 'Raven Queen', 0, 0, 'Anna Grey', 1000, 2);

INSERT INTO Quotes VALUES
    (1, 'Every old house remembers more than it tells.', 0, 'Anna Grey'),
    (2, 'The dark is only frightening when it breathes.', 0, 'Tom Black'),
    (3, 'Never answer a voice that knows your name too well.', 0, 'Mira Stone'),
    (4, 'Some doors are closed for a reason.', 0, 'Anna Grey'),
    (5, 'The forest keeps what it is given.', 0, 'Tom Black'),
    (6, 'A candle is a promise that the night will end.', 0, 'Mira Stone'),
    (7, 'Count the footsteps, then count the people.', 0, 'Anna Grey'),
    (8, 'Ghosts are only memories that refuse to leave.', 0, 'Tom Black'),
    (9, 'Midnight is when the house starts listening.', 0, 'Mira Stone'),
    (10, 'If the mirror blinks first, walk away.', 0, 'Anna Grey'),
    (11, 'Fear grows fastest in quiet rooms.', 0, 'Tom Black');
